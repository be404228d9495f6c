package j

/** Compiled layout helpers; they need the Compose runtime's own composer. */
object d_2 {
    /** Writes the compound key hash to the current node. */
    fun p(keyHash: Int, composer: M.p_2, value: Int, setter: Any?): Unit = throw UnsupportedOperationException()

    /** Closes the groups a layout opened. */
    fun s(composer: M.p_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Unit =
        throw UnsupportedOperationException()
}
