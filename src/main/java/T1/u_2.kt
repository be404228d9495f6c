package T1

import M.V0_2

import S8.E_2

import animation.Transition

import navigation.BackStackEntry
import navigation.ComposeNavigator

class u_2(
    val b: Transition<Any?>,
    val c: MutableMap<Any?, Any?>,
    val d: V0_2<List<BackStackEntry>>,
    val f: ComposeNavigator,
) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        val selected = b.targetState
        val selectedId = b.currentState
        // Cleanup runs only while b.currentState still equals the selected value, so a
        // mismatched call changes nothing.
        if (selectedId == selected.value) {
            for (destination in d.value) {
                f.state.markTransitionComplete(destination)
            }

            // Drop every entry that does not belong to the current back stack entry
            val removed = c.filterKeys { it != (selected.value as BackStackEntry).id }

            // Keys are collected first and removed afterwards, so c is never changed while it is
            // being filtered.
            for (key in removed.keys) {
                c.remove(key)
            }
        }
    }
}
