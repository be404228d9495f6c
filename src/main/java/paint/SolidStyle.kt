/*
 * Names Compose's Fill draw style as SolidStyle, so shapes drawn with it are filled rather than
 * outlined.
 */
package paint

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

val SolidStyle: DrawStyle = Fill
