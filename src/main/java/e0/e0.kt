package e0

import androidx.compose.ui.graphics.Color

/** Colours as compiled-form code reads them. */
object q_2 {
    val b = Color.White
}
