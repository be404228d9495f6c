/*
 * A text draw style backed by a shader brush and an alpha. Its color always reports the
 * unspecified color value, and equality covers both the brush and the alpha.
 */
package ui.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : TextDrawStyle {
    override val brush: Brush
        get() = value
    override val color: Long
        get() = Color.Unspecified.value.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps it consistent
        // with Float.hashCode.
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
