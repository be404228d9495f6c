/*
 * Wraps a Compose Offset; ZERO is one shared instance at the origin.
 */
package geometry

/** An offset value. */
class PackedOffset(val offset: androidx.compose.ui.geometry.Offset) {
    companion object {
        val ZERO = PackedOffset(androidx.compose.ui.geometry.Offset.Zero)
    }
}
