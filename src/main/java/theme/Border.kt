package theme

import androidx.compose.ui.graphics.Color

/** The quiz options' border and the Next button. */
val Border = Color(0xFF3F51B5)
