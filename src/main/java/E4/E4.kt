package E4

import android.content.Context
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.GameCardComposable

/** A dimension of a size. */
abstract class b_2 {
    companion object {
        /** [value] in sp. */
        fun z(value: Int): TextUnit = value.sp

        /** Opens [url] (see GameCardComposable.openUrl). */
        fun G(context: Context, url: String) = GameCardComposable.openUrl(context, url)
    }
}
