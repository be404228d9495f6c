/*
 * Gives border drawing the density, layout direction and size it needs, and takes back the draw
 * step that runs with the content.
 */
package draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

/** The scope that caches a border's drawing; [withContent] sets what is drawn with the content. */
interface CachedDrawContext {
    val params: Params

    fun density(): Float

    fun withContent(draw: Any?): Any?

    interface Params {
        val layoutDirection: LayoutDirection

        fun size(): Size
    }
}
