/*
 * Picks the enter or exit animation for a NavHost transition. From an
 * AnimatedContentTransitionScope it takes the back stack entry on the relevant side, then walks
 * that entry's destination and its parent graphs from the innermost outward. It returns the first
 * transition a ComposeDestination in that walk supplies. If none supplies one, it calls the
 * fallback lambda it was built with, chosen by the navigator's pop flag.
 */
package navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavDestination.Companion.hierarchy

import kotlin.jvm.internal.Lambda

/**
 * mode is fixed at construction, so a single instance always answers for the same side, enter or
 * exit.
 */
class NavHostTransitionLambda(
    val navigator: ComposeNavigator,
    val popTransition: (Any?) -> Any?,
    val transition: (Any?) -> Any?,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 0 reads scope.targetState and yields an EnterTransition; any other mode reads
     * scope.initialState and yields an ExitTransition.
     */
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                // o must be an AnimatedContentTransitionScope whose states are BackStackEntry
                // objects; anything else throws ClassCastException here or on the next line.
                val scope = o as AnimatedContentTransitionScope<*>
                // Entering looks at the target side, the destination being shown. The cast
                // requires that entry's own destination to be a ComposeDestination; only its
                // parents may be other kinds of node.
                val destination = (scope.targetState as BackStackEntry).destination as ComposeDestination
                // navigator.isPop.value must be a Boolean; it chooses between popEnterTransition and
                // enterTransition here, and between popExitTransition and exitTransition below.
                if (navigator.isPop.value as Boolean) {
                    // The first non-null result from a ComposeDestination node wins; ComposeNavGraph and
                    // other nodes never contribute, and popTransition is the fallback.
                    destination.hierarchy.firstNotNullOfOrNull { node ->
                        when (node) {
                            is ComposeDestination -> node.popEnterTransition?.invoke(scope) as EnterTransition?
                            is ComposeNavGraph -> null
                            else -> null
                        }
                    } ?: popTransition(scope) as EnterTransition?
                } else {
                    // Falls back to transition when no ComposeDestination node yields a value.
                    destination.hierarchy.firstNotNullOfOrNull { node ->
                        when (node) {
                            is ComposeDestination -> node.enterTransition?.invoke(scope) as EnterTransition?
                            is ComposeNavGraph -> null
                            else -> null
                        }
                    } ?: transition(scope) as EnterTransition?
                }
            }
            else -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // Exiting looks at the initial side, the destination being left, with the same
                // cast requirement as the enter branch.
                val destination = (scope.initialState as BackStackEntry).destination as ComposeDestination
                // isPop is read each time the lambda runs, so the choice follows the navigator's
                // latest state rather than its state at construction.
                if (navigator.isPop.value as Boolean) {
                    // hierarchy yields the destination first and then each parent in turn. For a
                    // screen inside graph G inside root R, the screen's pop-exit wins over G's,
                    // and R is asked only if both give null. A ComposeDestination whose property
                    // is null, or whose function returns null, is skipped.
                    destination.hierarchy.firstNotNullOfOrNull { node ->
                        when (node) {
                            is ComposeDestination -> node.popExitTransition?.invoke(scope) as ExitTransition?
                            is ComposeNavGraph -> null
                            else -> null
                        }
                    } ?: popTransition(scope) as ExitTransition?
                } else {
                    // Same walk using exitTransition. Each result is cast to ExitTransition?, so a
                    // builder that returns a different type throws ClassCastException instead of
                    // being skipped.
                    destination.hierarchy.firstNotNullOfOrNull { node ->
                        when (node) {
                            is ComposeDestination -> node.exitTransition?.invoke(scope) as ExitTransition?
                            is ComposeNavGraph -> null
                            else -> null
                        }
                    } ?: transition(scope) as ExitTransition?
                }
            }
        }
    }
}
