/*
 * Declares the image call: a painter drawn in a modifier's bounds with alignment, scaling, alpha
 * and an optional colour filter, given the composer.
 */
package image

import androidx.compose.ui.Modifier
import runtime.ComposerImpl

/** The compiled Image composable; it needs the Compose runtime's own composer. */
object Images {
    fun image(
        painter: Any,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
