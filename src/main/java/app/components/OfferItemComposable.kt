/*
 * Holds the offer list item entry point. navController may be null, isShowAll and isSecondLast are
 * flags for the item, and the composer and changed flags are passed as plain arguments.
 */
package app.components

import androidx.navigation.NavController
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import runtime.ComposerImpl

object OfferItemComposable {
    /** The compiled offer list item; it needs the Compose runtime's own composer. */
    fun OfferItem(
        navController: NavController?,
        isShowAll: Boolean,
        offer: OfferResponseItem,
        isSecondLast: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ): Unit = throw UnsupportedOperationException()
}
