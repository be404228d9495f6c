/*
 * Builds a Compose geometry Size from separate width and height floats.
 */
package shapes

import androidx.compose.ui.geometry.Size

object SizeFactory {
    fun size(width: Float, height: Float): Size = Size(width, height)
}
