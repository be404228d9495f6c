package E4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A dimension of a size. */
abstract class b_2 {
    companion object {
        /** [value] in sp. */
        fun z(value: Int): TextUnit = value.sp
    }
}
