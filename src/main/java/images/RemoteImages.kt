/*
 * Declares the call that shows an image fetched from a URL, with separate loading and error
 * content.
 */
package images

import androidx.compose.ui.Modifier
import runtime.ComposerImpl

/** The compiled composable of an image loaded from a URL; it needs the Compose runtime's own composer. */
object RemoteImages {
    fun remoteImage(url: String, modifier: Modifier, loading: Any?, error: Any?, composer: ComposerImpl): Unit =
        throw UnsupportedOperationException()
}
