package animation

/** A transition between two states: [targetState] holds the state it goes to, [currentState] is the state it is in. */
interface Transition<S> {
    val targetState: M.V0_2<S>

    val currentState: S
}
