package app.filters

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ui.ComposedModifier

object NonGroupFilter : Lambda<Boolean>(1), (Modifier.Element) -> Boolean {

    /**
     * Only ComposedModifier elements are rejected; every other element passes.
     */
    override fun invoke(p1: Modifier.Element): Boolean = p1 !is ComposedModifier
}
