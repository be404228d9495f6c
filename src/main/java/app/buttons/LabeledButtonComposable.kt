/*
 * Holds the labeled button entry point, which is called with the composer and changed flags as
 * plain arguments.
 */
package app.buttons

import runtime.ComposerImpl

object LabeledButtonComposable {
    /** The compiled button with [label]; it needs the Compose runtime's own composer. */
    fun LabeledButton(label: String, onClick: () -> Any?, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
