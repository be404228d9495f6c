/*
 * Declares the navigator that transition code reads: a pop flag held as Compose State, and a back
 * stack state that can mark an entry's transition finished.
 */
package navigation

/** The navigator of a compiled NavHost: [isPop] holds whether the last navigation was a pop. */
interface ComposeNavigator {
    val isPop: androidx.compose.runtime.State<*>

    val state: State

    /** The navigator's back stack state. */
    interface State {
        /** Marks the transition to [entry] complete. */
        fun markTransitionComplete(entry: BackStackEntry)
    }
}
