/*
 * Wraps a Compose colour; convert returns the same colour expressed in the target colour space.
 */
package graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

/** A colour as an animated value. */
class ColorValue(val value: androidx.compose.ui.graphics.Color) {
    companion object {
        fun convert(color: androidx.compose.ui.graphics.Color, colorSpace: ColorSpace): androidx.compose.ui.graphics.Color =
            color.convert(colorSpace)
    }
}
