package app.wallet

import M.V0_2
import androidx.compose.material3.SnackbarHostState
import app.logging.GameDataLogger

class PaymentMessageEffect(
    private val host: SnackbarHostState,
    private val uiState: V0_2<MakePaymentUiState>,
) {

    suspend fun run() {
        // Does nothing while no payment result exists.
        uiState.value.paymentResult?.let { result ->
            GameDataLogger.log("LaunchEffect Success!!")
            host.showSnackbar(result.paymentModel.message)
        }
    }

}
