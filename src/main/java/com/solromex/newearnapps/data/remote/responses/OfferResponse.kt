/*
 * Wraps a list of OfferResponseItem entries under the key offers.
 */
package com.solromex.newearnapps.data.remote.responses

data class OfferResponse(
    val offers: List<OfferResponseItem>
)
