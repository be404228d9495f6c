/*
 * Turns raw float padding values into Compose padding modifiers by converting each to dp. The
 * defaults bit mask is accepted but never read, so every side always gets exactly the value
 * passed.
 */
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers as compiled-form code calls them (sizes in dp). */
object Paddings {
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Accepts any Number through toFloat; for example, an Int 8 becomes 8f and then 8.dp on all
     * four sides.
     */
    fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
