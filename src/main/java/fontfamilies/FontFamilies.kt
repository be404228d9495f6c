/*
 * Builds a font family that holds a single font.
 */
package fontfamilies

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)
}
