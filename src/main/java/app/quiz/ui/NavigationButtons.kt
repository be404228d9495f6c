/*
 * Builds Compose row contents for the Next, Dismiss and Confirm button labels in the caller's font
 * family.
 */
package app.quiz.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Unlike the Dismiss and Confirm labels, which leave color and size unspecified, Next fixes black
 * text at 18sp.
 */
fun nextButtonContent(fontFamily: FontFamily): @Composable RowScope.() -> Unit = {
    Text("Next", style = TextStyle(color = Color.Black, fontSize = 18.sp, fontFamily = fontFamily))
}

fun dismissButtonContent(fontFamily: FontFamily): @Composable RowScope.() -> Unit = {
    Text("Dismiss", style = TextStyle(fontFamily = fontFamily))
}

fun confirmButtonContent(fontFamily: FontFamily): @Composable RowScope.() -> Unit = {
    Text("Confirm", style = TextStyle(fontFamily = fontFamily))
}
