/*
 * header always throws UnsupportedOperationException without reading screenState, the composer or
 * changed.
 */
package screens

import runtime.ComposerImpl
import state.ScreenState

object Headers {
    /** The compiled offer details header; it needs the Compose runtime's own composer. */
    fun header(screenState: ScreenState, composer: ComposerImpl, changed: Int): Unit = throw UnsupportedOperationException()
}
