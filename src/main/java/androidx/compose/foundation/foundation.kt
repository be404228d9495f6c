package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** Background modifiers as compiled-form code calls them. */
object a_2 {
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
