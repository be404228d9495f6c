/*
 * Captures every argument of the graph form of NavHost, so the call can be run again later as a
 * two-argument composable lambda. On invoke it ignores the changed value it receives, computes
 * changed flags from its stored flags alone and passes the stored defaults and all captured
 * arguments to NavHostComposable.NavHost.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import runtime.ComposerImpl
import runtime.RuntimeFunctions

/**
 * Lambda with arity 2 makes the object report itself as a two-parameter function, which matches
 * the invoke signature below.
 */
class NavHostGraphLambda(
    val navController: NavController,
    val graph: NavGraph,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val enterTransition: (Any?) -> Any?,
    val exitTransition: (Any?) -> Any?,
    val popEnterTransition: (Any?) -> Any?,
    val popExitTransition: (Any?) -> Any?,
    val flags: Int,
    val defaults: Int,
    val mode: Int,
) : Lambda<Unit>(2), (ComposerImpl, Int) -> Unit {
    /**
     * All three branches of mode make the same call with the same arguments.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Any mode outside 0 and 1 lands in the else branch, so no mode value can fail here.
        when (mode) {
            0 -> {
                // Bit 0 of flags is always set before the flags are passed on, whatever flags held.
                val changedFlags = RuntimeFunctions.updateChangedFlags(flags or 1)
                // The changed parameter of invoke never reaches NavHost; only the stored flags do,
                // after updateChangedFlags.
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
            1 -> {
                // For example, stored flags 6 become 7 before updateChangedFlags sees them, while
                // flags 7 stay 7.
                val changedFlags = RuntimeFunctions.updateChangedFlags(flags or 1)
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
            else -> {
                val changedFlags = RuntimeFunctions.updateChangedFlags(flags or 1)
                NavHostComposable.NavHost(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, changedFlags, defaults,
                )
            }
        }
    }
}
