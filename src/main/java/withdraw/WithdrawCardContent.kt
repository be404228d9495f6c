package withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.wallet.withdraw.WithdrawForm
import com.solromex.newearnapps.data.remote.responses.WithdrawSettingList

/** A withdraw option's card content: its form, with the picker flag and payment id the caller owns. */
@Composable
fun WithdrawCardContent(
    settings: WithdrawSettingList,
    isPickerOpen: MutableState<Boolean>,
    viewModel: WithdrawViewModel,
    paymentId: MutableState<String>
) {
    WithdrawForm(viewModel, settings, isPickerOpen, paymentId)
}
