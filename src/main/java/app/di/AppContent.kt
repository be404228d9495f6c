package app.di

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavGraph
import com.solromex.newearnapps.R

/** The bottom bar's icons: home, wallet, refer, user. */
val bottomBarItems: List<Any> = listOf(R.drawable.ic_home, R.drawable.ic_wallet, R.drawable.ic_refer, R.drawable.ic_user)

/**
 * The app's screens: sign-in first when the user is not signed in, else the home screen; the
 * sign-in link's credentials go to the sign-in screen.
 */
@Composable
fun AppContent(
    isSignedIn: Boolean,
    hasCredentials: Boolean,
    token: String,
    androidId: String,
    referEmail: String,
    context: Context
) {
    val navController = rememberNavController()
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    NavHost(
        navController = navController,
        startDestination = if (isSignedIn) "home_screen" else "sign_in",
        builder = AppNavGraph(navController, bottomBarItems, owner, context, hasCredentials, token, androidId, referEmail)
    )
}
