package app.buttons

object LabeledButtonComposable {
    /** The compiled button with [label]; it needs the Compose runtime's own composer. */
    fun LabeledButton(label: String, onClick: () -> Any?, composer: M.p_2, changed: Int): Unit =
        throw UnsupportedOperationException()
}
