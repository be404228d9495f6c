package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** A text style of the packed colour [color]; [defaults] flags the arguments left out. */
fun ButtonTextArgs(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, defaults: Int): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
