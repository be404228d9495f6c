/*
 * Supplies an OK label for a button row at 20sp; unlike the other label builders, it builds its
 * font family here from a fixed font resource instead of taking one.
 */
package app.quiz.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

val okButton: @Composable RowScope.() -> Unit =
    {
        Text(
            "OK", style = TextStyle(
                fontFamily =
                    FontFamily(Font(2131296258)),
                fontSize = 20.sp
            )
        )
    }
