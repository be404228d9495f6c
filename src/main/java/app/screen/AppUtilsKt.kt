/*
 * Builds a navigation controller that can show composable and dialog destinations, and makes a
 * font from a resource id, using normal weight when no weight is given.
 */
package app.screen

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object AppUtilsKt {
    /** A NavHostController for Compose destinations, as rememberNavController makes it. */
    fun createNavController(context: Context): NavHostController = NavHostController(context).apply {
        // Without these two navigators, navigating to a composable or dialog route fails, because
        // no navigator handles that destination type.
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** The font resource [resId] ([weight] or normal); [defaults] flags the arguments left out. */
    fun font(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, weight ?: FontWeight.Normal)
}
