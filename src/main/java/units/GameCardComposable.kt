/*
 * Converts an Int through Compose's Int.sp extension; for example, 14 becomes 14.sp.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object GameCardComposable {
    /** [value] in sp. */
    fun textSize(value: Int): TextUnit = value.sp
}
