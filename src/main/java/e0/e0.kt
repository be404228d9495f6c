package e0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

typealias F_2 = ShaderBrush

typealias m_2 = Brush

/** Colours as the packed Long values that compiled code passes. */
object q_2 {
    /** No colour set. */
    val h: Long = Color.Unspecified.value.toLong()
}
