/*
 * Modifier helpers that take the receiver modifier as a plain first argument: a background fill by
 * brush, or by colour and shape, and click handling with interaction source, indication, enabled
 * state and label.
 */
package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers as compiled-form code calls them. */
object FoundationModifiers {
    /**
     * No shape is passed, so the brush fills the element's full rectangular bounds at full alpha,
     * under any content drawn by modifiers that follow it.
     */
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** A background of [color] in [shape]; the compiled call it stands for is not available here. */
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = throw UnsupportedOperationException()

    /** Click handling; the compiled call it stands for is not available here. */
    fun clickable(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Any?,
        defaults: Int,
    ): Modifier = throw UnsupportedOperationException()
}
