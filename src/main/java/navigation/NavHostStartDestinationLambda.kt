package navigation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import kotlin.jvm.internal.Lambda

import runtime.ComposerImpl
import runtime.RuntimeFunctions

/**
 * Captures the arguments of the start-destination NavHost and replays them as a composable lambda;
 * Lambda arity 2 matches invoke's two parameters.
 */
class NavHostStartDestinationLambda(
    val navController: NavController,
    val startDestination: String,
    val modifier: Modifier,
    val contentAlignment: Alignment,
    val route: String,
    val enterTransition: (Any?) -> Any?,
    val exitTransition: (Any?) -> Any?,
    val popEnterTransition: (Any?) -> Any?,
    val popExitTransition: (Any?) -> Any?,
    val builder: (Any?) -> Any?,
    val flags: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (ComposerImpl, Int) -> Unit {
    /**
     * The changed argument is discarded; the flags come only from the stored value, so stored
     * flags 4 are passed to updateChangedFlags as 5.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Bit 0 of flags is always set before the flags are passed on, whatever flags held.
        val changedFlags = RuntimeFunctions.updateChangedFlags(flags or 1)
        // route and builder travel in the same positions as in NavHostComposable's
        // start-destination signature, after contentAlignment and after the four transitions
        // respectively.
        NavHostComposable.NavHost(
            navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
            popEnterTransition, popExitTransition, builder, composer, changedFlags, defaults,
        )
    }
}
