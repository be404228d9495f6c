/*
 * Declares a navigation destination that carries optional enter, exit, pop-enter and pop-exit
 * transition builders. NavHostTransitionLambda reads them while walking a destination's parent
 * hierarchy.
 */
package navigation

import androidx.navigation.NavDestination

/** A composable destination with the transitions it builds. */
abstract class ComposeDestination(navigatorName: String) : NavDestination(navigatorName) {
    abstract val enterTransition: ((Any?) -> Any?)?
    abstract val exitTransition: ((Any?) -> Any?)?
    abstract val popEnterTransition: ((Any?) -> Any?)?
    abstract val popExitTransition: ((Any?) -> Any?)?
}
