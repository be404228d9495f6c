/*
 * Declares the spacer call that layout code makes with a composer and a modifier.
 */
package components

import androidx.compose.ui.Modifier
import runtime.ComposerImpl

/** The compiled Spacer composable; it needs the Compose runtime's own composer. */
object Spacers {
    fun spacer(composer: ComposerImpl, modifier: Modifier): Unit = throw UnsupportedOperationException()
}
