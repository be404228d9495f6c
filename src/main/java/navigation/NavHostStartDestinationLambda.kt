package navigation

import androidx.navigation.NavController

import kotlin.jvm.internal.Lambda

class NavHostStartDestinationLambda(
    val navController: NavController,
    val startDestination: String,
    val modifier: Y.l_2,
    val contentAlignment: Y.d_2,
    val route: String,
    val enterTransition: (Any?) -> Any?,
    val exitTransition: (Any?) -> Any?,
    val popEnterTransition: (Any?) -> Any?,
    val popExitTransition: (Any?) -> Any?,
    val builder: (Any?) -> Any?,
    val flags: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (M.p_2, Int) -> Unit {
    override fun invoke(composer: M.p_2, changed: Int) {
        // Bit 0 of flags is always set before the flags are passed on, whatever flags held.
        val changedFlags = M.q_2.V(flags or 1)
        NavHostComposable.NavHost(
            navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
            popEnterTransition, popExitTransition, builder, composer, changedFlags, defaults,
        )
    }
}
