/*
 * Composes the withdraw form with state the caller owns and watches the payment id to move on to
 * the payment screen.
 */
package withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.wallet.withdraw.WithdrawForm
import com.solromex.newearnapps.data.remote.responses.WithdrawSettingList

/**
 * A withdraw option's card content: its form, with the picker flag and payment id the caller owns.
 * The form sets the payment id as it posts the withdrawal; the payment screen then shows how it goes.
 */
@Composable
fun WithdrawCardContent(
    settings: WithdrawSettingList,
    isPickerOpen: MutableState<Boolean>,
    viewModel: WithdrawViewModel,
    paymentId: MutableState<String>,
    navController: NavController
) {
    WithdrawForm(viewModel, settings, isPickerOpen, paymentId)
    // Keyed on the id's value, so the effect restarts whenever the form sets a different id, and
    // recomposing with the same id does not navigate twice.
    LaunchedEffect(paymentId.value) {
        if (paymentId.value.isNotEmpty()) navController.navigate("payment_screen")
    }
}
