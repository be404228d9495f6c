package app.wallet

import com.solromex.newearnapps.data.remote.responses.PostMessage

/**
 * The flag defaults to true, which is what the withdrawal path passes for a response with data; a
 * failed request passes false.
 */
data class PaymentResult(
    val paymentModel: PostMessage,
    val isPaymentSuccessful: Boolean = true,
)
