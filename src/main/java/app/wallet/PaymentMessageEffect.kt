package app.wallet

import K.R0_2
import M.V0_2
import app.logging.GameDataLogger

class PaymentMessageEffect(
    private val host: R0_2,
    private val uiState: V0_2<MakePaymentUiState>,
) {

    suspend fun run() {
        // Does nothing while no payment result exists.
        uiState.value.paymentResult?.let { result ->
            GameDataLogger.log("LaunchEffect Success!!")
            host.b(result.paymentModel.message)
        }
    }

}
