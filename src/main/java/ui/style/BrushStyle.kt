package ui.style

import e0.F_2
import e0.m_2
import e0.q_2

class BrushStyle(
    val value: F_2,
    override val alpha: Float
) : TextDrawStyle {
    override val brush: m_2
        get() = value
    override val color: Long
        get() = q_2.h

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
