package app.buttons

import runtime.ComposerImpl

object LabeledButtonComposable {
    /** The compiled button with [label]; it needs the Compose runtime's own composer. */
    fun LabeledButton(label: String, onClick: I8.a_2, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
