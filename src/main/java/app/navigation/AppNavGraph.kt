/*
 * Registers Compose navigation destinations on a NavGraphBuilder, mapping each route string to a
 * screen. AppNavGraph implements (NavGraphBuilder) -> Unit, so it can be passed wherever a
 * graph-building lambda is expected. Its constructor captures the controller, the shared items,
 * the view-model owner, the context and the sign-in values that the screens receive. Routes with
 * path placeholders read typed arguments from the back-stack entry.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.common.ReferScreen
import app.home.HomeGameScreen
import app.offer.screen.OfferDetailsScreen
import app.quiz.SubmitQuizScreen
import app.screen.AppUtils
import app.screen.GameWebScreen
import app.screen.SignInScreen
import app.user.UserScreen
import app.wallet.WalletScreen

class AppNavGraph(
    private val navController: NavHostController,
    private val items: List<Any>,
    private val viewModelOwner: ViewModelStoreOwner,
    private val context: Context,
    private val isLoggedIn: Boolean,
    private val token: String,
    private val userId: String,
    private val referCode: String,
) : (NavGraphBuilder) -> Unit {

    /**
     * Each route string here must match the one passed when navigating, so renaming a route means
     * changing the navigate calls that use it.
     */
    override fun invoke(graph: NavGraphBuilder) {
        with(graph) {
            composable("home_game") {
                HomeGameScreen(navController)
            }

            // The {encodedUrl} segment is read as a string, and a missing argument gives the
            // screen an empty URL.
            composable(
                route = "game_screen_webview/{encodedUrl}",
                arguments = listOf(navArgument("encodedUrl") { type = NavType.StringType })
            ) { backStackEntry ->
                GameWebScreen(
                    url = backStackEntry.arguments?.getString("encodedUrl") ?: "",
                    navController = navController
                )
            }

            composable("payment_screen") {
                PaymentScreen(navController)
            }
            // LoginIssue, alertDialog and alertDialog1 share StatusScreenRoute content and differ
            // only in which companion instance renders it: SDK check, blocked or maintenance.
            composable("LoginIssue"){
                StatusScreenRoute.SDK_CHECK.Content(it)
            }

            composable("UserScreen"){
                UserScreen(navController = navController, items = items)
            }
            composable("QuizScreen"){
                AppUtils.QuestionScreen(navController)
            }
            // score is typed as an Int, and the screen receives 0 when the arguments are absent.
            composable(
                route = "submitQuiz/{score}",
                arguments = listOf(navArgument("score") {
                    type = NavType.IntType
                })
            ) { backStackEntry ->
                SubmitQuizScreen(backStackEntry.arguments?.getInt("score") ?: 0, navController)
            }
            composable("alertDialog"){
                StatusScreenRoute.BLOCKED.Content(it)
            }
            composable("alertDialog1"){
                StatusScreenRoute.MAINTENANCE.Content(it)
            }
            composable("WalletScreen"){
                WalletScreen(navController, items)
            }

            // Sign-in is the only destination that receives the view-model owner and the login
            // values held by this class.
            composable("sign_in") {
                SignInScreen(
                    navController = navController,
                    viewModelStoreOwner = viewModelOwner,
                    context = context,
                    isLoggedIn = isLoggedIn,
                    token = token,
                    userId = userId,
                    referCode = referCode
                )
            }

            // The home_screen route shows ErrorMessageComposable.Screen with the shared items,
            // while HomeGameScreen sits under home_game.
            composable("home_screen") {
                ErrorMessageComposable.Screen(navController, items)
            }
            // Unlike submitQuiz, offerId has no fallback, so OfferDetailsScreen receives null when
            // the back-stack entry has no arguments bundle.
            composable(
                route = "offer_detail_screen/{offerId}",
                arguments = listOf(navArgument("offerId") { type = NavType.IntType })
            ) { backStackEntry ->
                OfferDetailsScreen(
                    navController = navController,
                    offerId = backStackEntry.arguments?.getInt("offerId"),
                    context = context)
            }

            composable("ReferScreen") {
                ReferScreen(navController = navController, items = items)
            }
        }
    }
}
