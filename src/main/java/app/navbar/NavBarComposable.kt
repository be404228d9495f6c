package app.navbar

import androidx.navigation.NavController

object NavBarComposable {
    /** The compiled bottom bar of [icons]; it needs the Compose runtime's own composer. */
    fun NavBar(
        modifier: Y.l_2,
        icons: List<*>,
        selectedIndex: Int,
        navController: NavController?,
        card: Int,
        cornerRadius: Int,
        composer: M.p_2,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
