package e0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ShaderBrush

typealias F_2 = ShaderBrush

typealias m_2 = Brush

/** Colours as compiled-form code reads them. */
object q_2 {
    val b = Color.White

    val c = Color.Black

    val g = Color.Transparent

    /** No colour set, as a packed Long. */
    val h: Long = Color.Unspecified.value.toLong()
}

object C_2 {
    /** The rectangle shape. */
    val a: Shape = RectangleShape
}
