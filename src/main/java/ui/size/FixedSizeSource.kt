/*
 * A size source that always resolves to Size.ZERO. Any two instances are equal, since their sizes
 * always match.
 */
package ui.size

class FixedSizeSource : SizeSource {
    val size: (Size) = Size.ZERO

    override suspend fun resolveSize(): (Size) = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeSource) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
