package r0

object V_2 {
    /** The content that applies [modifier] to the node being emitted; that needs the Compose runtime's composer. */
    fun i(modifier: Any?): (M.A0_2, M.p_2, Int) -> Unit = throw UnsupportedOperationException()
}
