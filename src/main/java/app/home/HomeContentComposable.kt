/*
 * Holds the home content entry point. It takes a modifier, the NavController, the offer state and
 * the home view model, with the composer and changed flags passed as plain arguments.
 */
package app.home

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.offers.actions.HomeViewModel
import com.solromex.newearnapps.presentation.offerscreen.OfferState
import runtime.ComposerImpl

object HomeContentComposable {
    /** The compiled home content; it needs the Compose runtime's own composer. */
    fun HomeContent(
        modifier: Modifier,
        navController: NavController,
        offerState: OfferState,
        viewModel: HomeViewModel,
        composer: ComposerImpl,
        changed: Int,
    ): Unit = throw UnsupportedOperationException()
}
