/*
 * Shrinks a corner radius per axis and clamps at zero: x 5 and y 2 shrunk by 3 give 2 and 0.
 */
package corners

import androidx.compose.ui.geometry.CornerRadius
import kotlin.math.max

object CornerMath {
    /** [radius] made smaller by [value] on both axes, never below zero. */
    fun shrink(radius: CornerRadius, value: Float): CornerRadius = CornerRadius(max(0f, radius.x - value), max(0f, radius.y - value))
}
