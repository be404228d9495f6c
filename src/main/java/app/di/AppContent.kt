/*
 * Sets up navigation at the app's root and, once the user is signed in, checks the account on the
 * server. AppContent creates the NavController, starts at sign-in or home, and builds the graph
 * from AppNavGraph with the sign-in link's values. checkUserStatus reads the stored token on the
 * IO dispatcher, decrypts it, fetches the status, then navigates to a dialog route on the main
 * thread.
 */
package app.di

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavGraph
import app.remote.TokenRepo
import app.remote.UserStatusRepository
import app.rewards.decryptToken
import com.solromex.newearnapps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ComponentProvider

/** The bottom bar's icons: home, wallet, refer, user. */
val bottomBarItems: List<Any> = listOf(R.drawable.ic_home, R.drawable.ic_wallet, R.drawable.ic_refer, R.drawable.ic_user)

/**
 * The app's screens: sign-in first when the user is not signed in, else the home screen; the
 * sign-in link's credentials go to the sign-in screen. A signed-in start checks the account's
 * status and shows the blocked or maintenance dialog when the server says so.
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
    // Throws IllegalStateException when nothing provides a ViewModelStoreOwner; the graph builder
    // receives this owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    NavHost(
        navController = navController,
        startDestination = if (isSignedIn) "home_screen" else "sign_in",
        builder = AppNavGraph(navController, bottomBarItems, owner, context, hasCredentials, token, androidId, referEmail)
    )
    // Keyed on isSignedIn: it runs on entry, runs again if the sign-in state changes, and does no
    // check while the user is signed out.
    LaunchedEffect(isSignedIn) {
        if (isSignedIn) checkUserStatus(context, navController)
    }
}

private suspend fun checkUserStatus(context: Context, navController: NavController) {
    // The cast requires the application's component to be ApplicationComponent.
    val component = (context.applicationContext as ComponentProvider).generatedComponent() as ApplicationComponent
    // The token read and the network call stay off the main thread; a Resource with null data ends
    // the check without navigating.
    val status = withContext(Dispatchers.IO) {
        val token = (component.tokenRepo.get() as TokenRepo).tokenDao.getToken()
        (component.userStatusRepository.get() as UserStatusRepository).fetchUserStatus(decryptToken(token.tokenValue))
    }.data ?: return
    // Navigation switches back to Main because NavController must be used on the main thread.
    withContext(Dispatchers.Main) {
        // Blocked is checked first: a status that is both blocked and under repair shows only
        // alertDialog, and a status with neither flag leaves the screen as it is.
        when {
            status.isBlocked -> navController.navigate("alertDialog")
            status.isRepair -> navController.navigate("alertDialog1")
        }
    }
}
