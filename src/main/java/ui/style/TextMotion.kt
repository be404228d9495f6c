/*
 * Describes text motion by a kind number and an animated flag, with two predefined values.
 * toString matches by equality, so any instance built with the same kind and flag as STATIC or
 * ANIMATED prints that name, and any other pair prints Invalid.
 */
package ui.style

class TextMotion(val kind: Int, val animated: Boolean) {
    companion object {
        val STATIC: (TextMotion) = TextMotion(
            kind = 2,
            animated = false,
        )
        val ANIMATED: (TextMotion) = TextMotion(
            kind = 1,
            animated = true,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (kind != other.kind) return false
        if (animated != other.animated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + animated.hashCode()
        return result
    }

    override fun toString(): String {
        return when (this) {
            STATIC -> "TextMotion.Static"
            ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
