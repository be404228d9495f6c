package text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import graphics.Color

/** A text style with the given colour, size, weight and family. */
fun TextStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily, defaults: Int) =
    androidx.compose.ui.text.TextStyle(
        color = androidx.compose.ui.graphics.Color(color.value.toULong()),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
    )

/** A text style with the given colour, size, weight and family. */
fun TextStyle(
    color: androidx.compose.ui.graphics.Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily,
    defaults: Int,
) = androidx.compose.ui.text.TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
)
