package j

/** Compiled layout helpers; they need the Compose runtime's own composer. */
object d_2 {
    /** Writes the compound key hash to the current node. */
    fun p(keyHash: Int, composer: M.p_2, value: Int, setter: Any?): Unit = throw UnsupportedOperationException()

    /** Runs a node's modifier [content], then opens the group with [key] for its children. */
    fun q(changed: Int, content: (M.A0_2, M.p_2, Int) -> Unit, updater: M.A0_2, composer: M.p_2, key: Int) {
        content(updater, composer, changed)
        composer.U(key)
    }

    /** Closes the groups a layout opened. */
    fun s(composer: M.p_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Unit =
        throw UnsupportedOperationException()
}
