package theme

import androidx.compose.ui.graphics.Color

/** The quiz background's first colour. */
val Primary = Color(0xFFA3C4F3)
