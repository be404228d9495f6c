package T1

import androidx.navigation.NavController
import androidx.navigation.NavGraph

import kotlin.jvm.internal.Lambda

import navigation.NavHostComposable

class NavHostGraphLambda(
    val navController: NavController,
    val graph: NavGraph,
    val modifier: Y.l_2,
    val contentAlignment: Y.d_2,
    val enterTransition: (Any?) -> Any?,
    val exitTransition: (Any?) -> Any?,
    val popEnterTransition: (Any?) -> Any?,
    val popExitTransition: (Any?) -> Any?,
    val flags: Int,
    val defaults: Int,
    val mode: Int,
) : Lambda<Unit>(2), (M.p_2, Int) -> Unit {
    /**
     * All three branches of mode make the same call with the same arguments.
     */
    override fun invoke(composer: M.p_2, changed: Int) {
        when (mode) {
            0 -> {
                // Bit 0 of flags is always set before the flags are passed on, whatever flags held.
                val changedFlags = M.q_2.V(flags or 1)
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
            1 -> {
                val changedFlags = M.q_2.V(flags or 1)
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
            else -> {
                val changedFlags = M.q_2.V(flags or 1)
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
        }
    }
}
