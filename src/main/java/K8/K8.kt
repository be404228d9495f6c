package K8

import androidx.compose.ui.Modifier
import app.offers.actions.HomeViewModel
import com.solromex.newearnapps.presentation.offerscreen.OfferState
import runtime.ComposerImpl

object a_2 {
    /** The compiled home content; it needs the Compose runtime's own composer. */
    fun g(
        modifier: Modifier,
        navController: S1.C_2,
        offerState: OfferState,
        viewModel: HomeViewModel,
        composer: ComposerImpl,
        changed: Int,
    ): Unit = throw UnsupportedOperationException()
}
