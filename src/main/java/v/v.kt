package v

/** A transition between two states, read through [c] and [b]. */
interface f0_2<S> {
    val c: M.V0_2<S>

    fun b(): S
}
