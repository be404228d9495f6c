package app.wallet

/**
 * paymentResult stays null until a withdrawal returns response data.
 */
data class MakePaymentUiState(val isLoading: Boolean, val paymentResult: PaymentResult?)
