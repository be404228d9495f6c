package app.wallet

import com.solromex.newearnapps.data.remote.responses.PostMessage

/**
 * The flag defaults to true, which is also what the withdrawal path passes.
 */
data class PaymentResult(
    val paymentModel: PostMessage,
    val isPaymentSuccessful: Boolean = true,
)
