/*
 * Shows the payment result's message in a snackbar once a result exists; while paymentResult is
 * null it does nothing.
 */
package app.wallet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.logging.GameDataLogger

class PaymentMessageEffect(
    private val host: SnackbarHostState,
    private val uiState: State<MakePaymentUiState>,
) {

    suspend fun run() {
        uiState.value.paymentResult?.let { result ->
            GameDataLogger.log("LaunchEffect Success!!")
            // Suspends until the snackbar is dismissed.
            host.showSnackbar(result.paymentModel.message)
        }
    }

}
