package K8

import androidx.navigation.NavController
import app.offers.actions.HomeViewModel
import com.solromex.newearnapps.presentation.offerscreen.OfferState

object a_2 {
    /** The compiled home content; it needs the Compose runtime's own composer. */
    fun g(
        modifier: Y.l_2,
        navController: NavController,
        offerState: OfferState,
        viewModel: HomeViewModel,
        composer: M.p_2,
        changed: Int,
    ): Unit = throw UnsupportedOperationException()
}
