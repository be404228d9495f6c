/*
 * font wraps a resource id in a Compose Font and uses FontWeight.Normal when the weight is null.
 * detailsSection always throws UnsupportedOperationException without reading its arguments.
 */
package resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import navigation.NavController
import runtime.ComposerImpl
import state.ScreenState

object ResourceFunctions {
    /** The font resource [resId]. */
    fun font(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, weight ?: FontWeight.Normal)

    /** The compiled offer details section; it needs the Compose runtime's own composer. */
    fun detailsSection(navController: NavController, screenState: ScreenState, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
