/*
 * Holds the error message entry point, which is called with the composer and changed flags as
 * plain arguments.
 */
package app.components

import runtime.ComposerImpl

object ErrorMessageComposable {
    /** The compiled error message with its action; it needs the Compose runtime's own composer. */
    fun ErrorMessage(message: String, onClick: () -> Any?, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
