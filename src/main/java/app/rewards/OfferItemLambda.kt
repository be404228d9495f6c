package app.rewards

import androidx.navigation.NavController
import app.components.OfferItemComposable
import runtime.ComposerImpl
import runtime.RuntimeFunctions

// Re-runs the offer item composable with the captured arguments on recomposition
class OfferItemLambda(
    private val navController: NavController?,
    private val clicked: Boolean,
    private val offerItem: com.solromex.newearnapps.data.remote.responses.OfferResponseItem,
    private val showLabel: Boolean,
    private val crashDetails: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        (p2 as Number).toInt()

        // crashDetails goes through updateChangedFlags with bit 1 forced on, for example 6 becomes 7. The
        // second argument must be a Number though unused.
        OfferItemComposable.OfferItem(
            navController,
            clicked,
            offerItem,
            showLabel,
            composer,
            RuntimeFunctions.updateChangedFlags(crashDetails or 1),
        )
        return Unit
    }
}
