/*
 * Uses RoundedCornerShape's percent overload; for example, 50 on a square gives a circle.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedCorners {
    /** Corners rounded by [percent] of the shorter side. */
    fun rounded(percent: Int) = RoundedCornerShape(percent)
}
