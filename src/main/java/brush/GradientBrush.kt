/*
 * Makes a brush that builds its shader for each size it paints, along a line through the centre.
 */
package brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient through these colours across the whole painted area, in the direction [angle]
 * degrees counter-clockwise from left to right.
 */
fun List<Color>.gradientBrush(angle: Float = 0f): Brush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val radians = Math.toRadians(angle.toDouble())
        val dx = (cos(radians) * size.width / 2).toFloat()
        val dy = (sin(radians) * size.height / 2).toFloat()
        val center = Offset(size.width / 2, size.height / 2)
        // The end point subtracts dy because screen y grows downward, so angles turn
        // counter-clockwise. For 200×100 at 0 degrees, dx is 100 and dy 0, so the colours run from
        // (0, 50) to (200, 50); at 90 degrees they run from (100, 100) up to (100, 0).
        return LinearGradientShader(Offset(center.x - dx, center.y + dy), Offset(center.x + dx, center.y - dy), this@gradientBrush)
    }
}
