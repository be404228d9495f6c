package a

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object a_2 {
    /** The font family of [font]. */
    fun d(font: Font): FontFamily = FontFamily(font)
}
