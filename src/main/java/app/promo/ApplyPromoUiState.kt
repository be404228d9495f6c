package app.promo

import com.solromex.newearnapps.data.remote.responses.PostMessage

data class ApplyPromoUiState(
    val isLoading: Boolean = false,
    val promoResult: PromoResult? = null
){
    companion object {
    /**
     * Returns currentState with isLoading set to true, keeping its promoResult.
     */
    fun withLoading(currentState: ApplyPromoUiState): ApplyPromoUiState {
        return currentState.copy(
            isLoading = true,
            promoResult = currentState.promoResult
        )
    }

    /** A request that failed: not loading, with [message] shown as a failed result. */
    fun failed(message: String?): ApplyPromoUiState = ApplyPromoUiState(
        promoResult = PromoResult(PostMessage(message ?: "something went wrong"), isPaymentSuccessful = false)
    )
    }
}
