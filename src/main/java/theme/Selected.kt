package theme

import androidx.compose.ui.graphics.Color

/** A picked quiz option's background. */
val Selected = Color(0xFFB9FBC0)
