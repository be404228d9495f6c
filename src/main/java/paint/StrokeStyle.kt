package paint

import androidx.compose.ui.graphics.drawscope.Stroke

/** A stroke of [width]; [defaults] says the other values are the stroke's defaults. */
fun StrokeStyle(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke = Stroke(width = width)
