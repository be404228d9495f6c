/*
 * Rounded rectangle with per-corner radii; size comes from the edges, so left 10 and right 50 give
 * width 40.
 */
package geometry

import androidx.compose.ui.geometry.CornerRadius

/** A rectangle from ([left], [top]) to ([right], [bottom]) with rounded corners. */
class RoundedBox(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: CornerRadius,
    val topRightRadius: CornerRadius,
    val bottomRightRadius: CornerRadius,
    val bottomLeftRadius: CornerRadius,
) {
    /**
     * Not clamped: right below left gives a negative width.
     */
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
