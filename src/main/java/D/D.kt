package D

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    /** Corners rounded by [percent] of the shorter side. */
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
