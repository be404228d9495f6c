package app.promo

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
    }
}
