package m0

import runtime.ComposerImpl

/** The compiled NavHost composables; they need the Compose runtime's own composer. */
object c_2 {
    fun h(
        navController: S1.C_2,
        graph: S1.z_2,
        modifier: Y.l_2,
        contentAlignment: Y.d_2,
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
        modifier: Y.l_2,
        contentAlignment: Y.d_2,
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
        modifier: Y.l_2,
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
