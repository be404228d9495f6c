/*
 * Holds the magnifier's animation defaults: the Offset vector converter and a threshold that puts
 * the bits of 0.01f into both 32-bit halves of a Long, the layout an Offset uses for x and y.
 */
package magnifier

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object MagnifierDefaults {
    /** The offset of 0.01 px in x and y, packed, below which the animation settles. */
    val visibilityThreshold: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xFFFFFFFFL)

    val converter = Offset.VectorConverter
}
