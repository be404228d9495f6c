package U

object g_2 {
    /** The compiled composableLambda; it needs the Compose runtime's own composer. */
    fun b(composer: M.p_2, key: Int, block: Any): Any = throw UnsupportedOperationException()
}
