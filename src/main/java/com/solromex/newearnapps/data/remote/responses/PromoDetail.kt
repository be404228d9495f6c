/*
 * Carries a single promoCode string and nothing else, with no renamed keys.
 */
package com.solromex.newearnapps.data.remote.responses

data class PromoDetail(
    val promoCode: String
)
