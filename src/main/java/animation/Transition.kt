/*
 * targetState is Compose State, so reading it recomposes on change; currentState is a plain value.
 */
package animation

import androidx.compose.runtime.State

/** A transition between two states: [targetState] holds the state it goes to, [currentState] is the state it is in. */
interface Transition<S> {
    val targetState: State<S>

    val currentState: S
}
