/*
 * Runs as a suspending effect to finish a NavHost transition. When the transition's current state
 * equals the value held by its target state, every visible back stack entry is marked complete on
 * the navigator. The z-index map is then cut down to the selected entry's id. The effect never
 * suspends and never uses its CoroutineScope.
 */
package navigation

import androidx.compose.runtime.State

import animation.Transition

import kotlinx.coroutines.CoroutineScope

class TransitionCompleteEffect(
    val transition: Transition<Any?>,
    val zIndices: MutableMap<Any?, Any?>,
    val visibleEntries: State<List<BackStackEntry>>,
    val navigator: ComposeNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Despite the names, selected holds the target state object and selectedId holds the
        // current state; the check below compares selectedId with selected.value.
        val selected = transition.targetState
        val selectedId = transition.currentState
        // Cleanup runs only while transition.currentState still equals the selected value, so a
        // mismatched call changes nothing.
        if (selectedId == selected.value) {
            // Every visible entry is marked, not only the selected one, and all marking happens
            // before the map is trimmed.
            for (destination in visibleEntries.value) {
                navigator.state.markTransitionComplete(destination)
            }

            // Drop every entry that does not belong to the current back stack entry
            val removed = zIndices.filterKeys { it != (selected.value as BackStackEntry).id }

            // Keys are collected first and removed afterwards, so zIndices is never changed while it is
            // being filtered.
            for (key in removed.keys) {
                // Example: keys a, b and c with a selected id of b leave only b. If b was never a
                // key, the map ends up empty.
                zIndices.remove(key)
            }
        }
    }
}
