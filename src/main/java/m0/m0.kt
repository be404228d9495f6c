package m0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.ComposerImpl

/** The compiled NavHost composables; they need the Compose runtime's own composer. */
object c_2 {
    fun h(
        navController: S1.C_2,
        graph: S1.z_2,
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

    fun i(
        navController: S1.C_2,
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

    /** The bottom bar; it is [app.navbar.NavBarComposable.NavBar]. */
    fun g(
        modifier: Modifier,
        icons: List<*>,
        selectedIndex: Int,
        navController: S1.C_2?,
        card: Int,
        cornerRadius: Int,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = app.navbar.NavBarComposable.NavBar(modifier, icons, selectedIndex, navController, card, cornerRadius, composer, changed, defaults)
}
