/*
 * Runs one promo request: sets the shared UI state to loading, calls the promo repository, then
 * sets the state to the result or to a failure with its message, and clears promoJob in every
 * case.
 */
package app.promo

import app.logging.GameDataLogger
import com.solromex.newearnapps.data.remote.responses.PromoDetail
import java.io.IOException
import kotlinx.coroutines.flow.update

suspend fun ReferViewModel.promoPaymentFlow(promoDetail: PromoDetail) {
    try {
        _uiState.update { ApplyPromoUiState.withLoading(it) }
        val promoMsg = promoRequestRepo(promoDetail)
        val isPaymentSuccessful = promoMsg.data != null
        if (promoMsg.data != null) {
            // A non-null result replaces the state; otherwise the failure and its message do.
            _uiState.value = ApplyPromoUiState(promoResult = PromoResult(promoMsg.data))
        } else _uiState.value = ApplyPromoUiState.failed(promoMsg.message)
        GameDataLogger.log("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${_uiState.value.promoResult}")
    } catch (e: IOException) {
        // An IOException gives a failure with no message; other exceptions propagate to the caller
        // after the finally block runs.
        GameDataLogger.log("Payment Failed!!")
        _uiState.value = ApplyPromoUiState.failed(null)
    } finally {
        promoJob = null
    }
}
