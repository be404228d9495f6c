/*
 * Supplies what a border draw needs: width, brush, a Shape that builds an outline from size,
 * layout direction and density, and a cache slot.
 */
package widgets

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import draw.CachedDrawContext

/** A border: its width in dp, brush, shape and cached path. */
interface PainterHolder {
    val borderWidth: Float
    val brush: Any?
    val shape: Shape
    var borderCache: BorderCache?

    interface Shape {
        fun createOutline(size: Size, layoutDirection: LayoutDirection, density: CachedDrawContext): Any?
    }
}
