/*
 * Renders one of three status screens, chosen by an integer kind fixed at construction. The
 * private constructor limits instances to the companion constants that the navigation routes use.
 */
package app.navigation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.common.AlertScreen
import app.home.Api31Screen
import app.home.dialogIcon

class StatusScreenRoute private constructor(private val kind: Int) {

    @Composable
    fun Content(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Below API 31 the SDK-check variant renders nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Api31Screen(0)
                }
            }
            1 -> AlertScreen("Gift Galaxy", "Your Account is Blocked.", dialogIcon())
            else -> AlertScreen("Gift Galaxy", "Server is Under Maintenance.", dialogIcon())
        }
    }

    companion object {
        val SDK_CHECK = StatusScreenRoute(0)
        val BLOCKED = StatusScreenRoute(1)
        val MAINTENANCE = StatusScreenRoute(2)
    }
}
