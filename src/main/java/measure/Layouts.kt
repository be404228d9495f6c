/*
 * Offers materializerOf, which always throws UnsupportedOperationException instead of returning a
 * content lambda, so every caller fails at the call.
 */
package measure

import androidx.compose.ui.Modifier
import runtime.ComposerImpl
import runtime.SkippableUpdater

object Layouts {
    /** The content that applies [modifier] to the node being emitted; that needs the Compose runtime's composer. */
    fun materializerOf(modifier: Modifier): (SkippableUpdater, ComposerImpl, Int) -> Unit = throw UnsupportedOperationException()
}
