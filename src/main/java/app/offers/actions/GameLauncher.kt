/*
 * Opens a game link either inside the app's navigation graph or in a Custom Tab, chosen by the
 * runtime type of game.
 */
package app.offers.actions

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController

object GameLauncher {
    /**
     * Opens [gameLink] once the ad before the game has closed: in the app's game screen when [game]
     * is the NavController, else in a Custom Tab.
     */
    fun launch(game: Any?, activity: Activity, gameLink: String) {
        if (game is NavController) {
            // Uri.encode escapes the slashes and colon, so the whole link stays one route segment.
            game.navigate("game_screen_webview/" + Uri.encode(gameLink))
        } else {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(gameLink))
        }
    }
}
