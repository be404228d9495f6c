/*
 * Wraps one font in a family by delegating to FontFamilies.
 */
package fontfamilies

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object BannerComposable {
    /** The family of the one [font]. */
    fun fontFamily(font: Font): FontFamily = FontFamilies.fontFamilyOf(font)
}
