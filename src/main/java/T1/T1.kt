package T1

/** The navigator of a compiled NavHost: [c] holds whether the last navigation was a pop. */
interface i {
    val c: androidx.compose.runtime.State<*>

    fun b(): State

    /** The navigator's back stack state. */
    interface State {
        /** Marks the transition to [entry] complete. */
        fun b(entry: S1.k_2)
    }
}

/** A composable destination: [m] builds its enter transition, [o] its pop enter, [n] its exit and [p] its pop exit. */
interface h_2 {
    val m: ((Any?) -> Any?)?
    val n: ((Any?) -> Any?)?
    val o: ((Any?) -> Any?)?
    val p: ((Any?) -> Any?)?
}

/** A composable navigation graph destination. */
interface f_2
