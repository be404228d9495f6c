/*
 * Declares the two NavHost entry points with explicit composer, changed and defaults arguments.
 * One takes a ready NavGraph; the other takes a start destination route plus a graph builder. Both
 * always throw UnsupportedOperationException. The lambda classes in this package call them with
 * changed flags they have already computed.
 */
package navigation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import runtime.ComposerImpl

/** The compiled NavHost composables; they need the Compose runtime's own composer. */
object NavHostComposable {
    /**
     * The graph variant, called by NavHostGraphLambda. Its four transition functions are untyped
     * and are passed through unchanged.
     */
    fun NavHost(
        navController: NavController,
        graph: NavGraph,
        modifier: Modifier,
        contentAlignment: Alignment,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()

    /**
     * The start-destination variant, called by NavHostStartDestinationLambda with a route string
     * and a builder function in place of a NavGraph.
     */
    fun NavHost(
        navController: NavController,
        startDestination: String,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: String,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        builder: (Any?) -> Any?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
