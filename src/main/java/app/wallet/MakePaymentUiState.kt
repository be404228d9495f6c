package app.wallet

/**
 * paymentResult stays null until a withdrawal ends, with the response's data or as a failure.
 */
data class MakePaymentUiState(val isLoading: Boolean, val paymentResult: PaymentResult?)
