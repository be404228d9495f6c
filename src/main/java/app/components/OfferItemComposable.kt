package app.components

import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import runtime.ComposerImpl

object OfferItemComposable {
    /** The compiled offer list item; it needs the Compose runtime's own composer. */
    fun OfferItem(
        navController: S1.C_2?,
        isShowAll: Boolean,
        offer: OfferResponseItem,
        isSecondLast: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ): Unit = throw UnsupportedOperationException()
}
