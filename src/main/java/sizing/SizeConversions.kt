/*
 * For example, (100L shl 32) or 50L gives Size(100f, 50f); the halves are integer pixels, not
 * float bits.
 */
package sizing

import androidx.compose.ui.geometry.Size

object SizeConversions {
    /** The size packed as width (high 32 bits) and height (low 32 bits) in pixels. */
    fun toSize(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
}
