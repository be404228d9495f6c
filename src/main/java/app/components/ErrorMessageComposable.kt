package app.components

object ErrorMessageComposable {
    /** The compiled error message with its action; it needs the Compose runtime's own composer. */
    fun ErrorMessage(message: String, onClick: () -> Any?, composer: M.p_2, changed: Int): Unit =
        throw UnsupportedOperationException()
}
