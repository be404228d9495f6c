/*
 * Sends one withdrawal request for a WalletViewModel and reports the outcome through its payment
 * state. run first marks the state as loading and then calls withdrawRequestRepo.withdraw. A
 * response with data becomes a successful PaymentResult; a response without data, or an
 * IOException, ends in a failed one through failed. paymentJob is set to null at the end in every
 * case.
 */
package app.wallet

import app.logging.GameDataLogger
import com.solromex.newearnapps.data.remote.responses.PostMessage
import com.solromex.newearnapps.data.remote.responses.WithdrawDetail
import java.io.IOException
import kotlinx.coroutines.flow.update

/** Ends the payment's loading with a failed result showing [message]. */
private fun WalletViewModel.failed(message: String?) {
    // A null message falls back to "Payment Failed!!", and the whole state is replaced, so
    // isLoading becomes false.
    mutablePaymentState.value = MakePaymentUiState(
        false, PaymentResult(PostMessage(message ?: "Payment Failed!!"), isPaymentSuccessful = false)
    )
}

class WithdrawCoroutine(
    private val viewModel: WalletViewModel,
    private val withdrawDetail: WithdrawDetail,
) {

    suspend fun run() {

        try {
            // Keeps any earlier paymentResult while loading, so an old result stays visible until
            // the new one replaces it.
            viewModel.mutablePaymentState.update { currentState ->
                currentState.copy(isLoading = true)

            }
            // False when the response carries no data; paymentState then ends loading with the
            // response's message as a failed result.
            val response = viewModel.withdrawRequestRepo.withdraw(withdrawDetail)
            // With null data the let is skipped and null == true gives false.
            val isPaymentSuccessful =
                response.data?.let {
                    viewModel.mutablePaymentState.value = viewModel.paymentState.value.copy(
                        isLoading = false,
                        paymentResult = PaymentResult(paymentModel = it, isPaymentSuccessful = true)
                    )
                    true // Payment successful
                } == true
            if (!isPaymentSuccessful) viewModel.failed(response.message)
            GameDataLogger.log("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${viewModel.paymentState.value.paymentResult}")

        } catch (e: IOException) {
            GameDataLogger.log("Payment Failed!!")
            viewModel.failed(null)
        } finally {
            viewModel.paymentJob = null
        }
    }
}
