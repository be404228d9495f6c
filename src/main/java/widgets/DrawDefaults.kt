/*
 * A draw lambda that only calls drawContent and draws nothing before or after it.
 */
package widgets

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawDefaults {
    /** Draws the content alone. */
    val none: ContentDrawScope.() -> Unit = { drawContent() }
}
