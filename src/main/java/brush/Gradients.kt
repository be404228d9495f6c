/*
 * Turns each colour into a Compose Color from its raw value bits and builds a vertical gradient
 * from startY; a null colour throws.
 */
package brush

import androidx.compose.ui.graphics.Brush
import graphics.Color

object Gradients {
    /** A top-to-bottom gradient through [colors], starting at [startY]. */
    fun verticalGradient(colors: List<Color?>, startY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colors.map { androidx.compose.ui.graphics.Color(it!!.value.toULong()) }, startY)
}
