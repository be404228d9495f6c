/*
 * Pairs a width and a height dimension with value equality, so two sizes with equal dimensions
 * match and hash alike. ZERO uses the default zero dimension on both axes.
 */
package ui.size

class Size(
    val width: SizeDimension,
    val height: SizeDimension
) {
    companion object {
        val ZERO: (Size) = Size(DefaultDimension.Zero, DefaultDimension.Zero)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
