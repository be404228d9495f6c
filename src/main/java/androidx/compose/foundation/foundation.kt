package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background and click modifiers as compiled-form code calls them. */
object a_2 {
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** Background of a compiled-form modifier, which has no element chain to add to. */
    fun b(modifier: Y.l_2, color: Color, shape: Shape): Y.l_2 = throw UnsupportedOperationException()

    /** Click handling of a compiled-form modifier, which has no element chain to add to. */
    fun d(
        modifier: Y.l_2,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Any?,
        defaults: Int,
    ): Y.l_2 = throw UnsupportedOperationException()
}
