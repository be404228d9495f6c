/*
 * Declares a bottom-bar entry point taking icons, selected index, NavController, card and corner
 * values; every call throws UnsupportedOperationException.
 */
package app.navbar

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import runtime.ComposerImpl

object NavBarComposable {
    /** The compiled bottom bar of [icons]; it needs the Compose runtime's own composer. */
    fun NavBar(
        modifier: Modifier,
        icons: List<*>,
        selectedIndex: Int,
        navController: NavController?,
        card: Int,
        cornerRadius: Int,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Unit = throw UnsupportedOperationException()
}
