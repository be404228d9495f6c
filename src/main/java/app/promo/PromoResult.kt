/*
 * Promo outcome: a PostMessage, with success assumed unless stated otherwise.
 */
package app.promo

import com.solromex.newearnapps.data.remote.responses.PostMessage

data class PromoResult(
    val promoModel: PostMessage,
    val isPaymentSuccessful: Boolean = true
)
