/*
 * Factories for a colour from four components in a given colour space, and for an empty
 * Android-backed path.
 */
package graphics

import androidx.compose.ui.graphics.colorspace.ColorSpace

object ShapeOutline {
    fun color(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): androidx.compose.ui.graphics.Color =
        androidx.compose.ui.graphics.Color(x, y, z, alpha, colorSpace)

    fun newPath(): NativePath = NativePath(android.graphics.Path())
}
