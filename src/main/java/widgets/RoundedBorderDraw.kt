package widgets

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import geometry.PackedOffset

/** The draw lambda for a rounded border with one corner [radius]. */
class RoundedBorderDraw(
    val fill: Boolean,
    val brush: Any?,
    val radius: CornerRadius,
    val halfStroke: Float,
    val strokeWidth: Float,
    val offset: PackedOffset,
    val size: Size,
    val stroke: Stroke,
)
