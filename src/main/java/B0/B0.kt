package B0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** Collects the remembered values that a composition operation adds or forgets. */
class l_2

/** A text style with the given colour, size, weight and family. */
fun z_2(color: Color, fontSize: TextUnit, fontWeight: G0.z_2?, fontFamily: FontFamily, defaults: Int): TextStyle =
    TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.b) },
        fontFamily = fontFamily,
    )
