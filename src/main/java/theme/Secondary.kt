package theme

import androidx.compose.ui.graphics.Color

/** The quiz background's second colour. */
val Secondary = Color(0xFFCFBAF0)
