package app.rewards

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.navbar.NavBarComposable
import runtime.ComposerImpl
import runtime.RuntimeFunctions

// Re-runs the composable with the captured arguments on recomposition
class OfferListBlockLambda(
    private val modifier: Modifier,
    private val data: List<*>,
    private val index: Int,
    private val onClick: NavController?,
    private val card: Int,
    private val cornerRadius: Int,
    private val padding: Int,
    private val changed: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        (p2 as Number).toInt()
        // padding goes through updateChangedFlags with bit 1 forced on, for example 4 becomes 5. p2 must
        // still be a Number though its value is unused.
        NavBarComposable.NavBar(
            modifier,
            data,
            index,
            onClick,
            card,
            cornerRadius,
            composer,
            RuntimeFunctions.updateChangedFlags(padding or 1),
            changed,
        )
        return Unit
    }
}
