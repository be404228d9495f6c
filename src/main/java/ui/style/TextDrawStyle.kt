/*
 * Implementations expose alpha as a float and the colour packed into a Long rather than as a Color
 * object.
 */
package ui.style

import androidx.compose.ui.graphics.Brush

/** How text is painted: brush, colour (packed) and alpha. */
interface TextDrawStyle {
    val alpha: Float
    val brush: Brush
    val color: Long
}
