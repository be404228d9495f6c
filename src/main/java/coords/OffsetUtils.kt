/*
 * Builds a PackedOffset from x and y through Compose's Offset.
 */
package coords

import androidx.compose.ui.geometry.Offset
import geometry.PackedOffset

object OffsetUtils {
    fun offset(x: Float, y: Float): PackedOffset = PackedOffset(Offset(x, y))
}
