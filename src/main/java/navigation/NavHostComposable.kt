package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** The compiled NavHost composables; they need the Compose runtime's own composer. */
object NavHostComposable {
    fun NavHost(
        navController: NavController,
        graph: NavGraph,
        modifier: Y.l_2,
        contentAlignment: Y.d_2,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        composer: M.p_2,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()

    fun NavHost(
        navController: NavController,
        startDestination: String,
        modifier: Y.l_2,
        contentAlignment: Y.d_2,
        route: String,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        builder: (Any?) -> Any?,
        composer: M.p_2,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
