package com.solromex.newearnapps.data.remote.responses

import T5.b_2

/**
 * countries is a single String, not a list, and this class does no splitting of it; trackingUrl
 * alone carries b_2("tracking_url").
 */
data class OfferResponseItem(
    val countries: String,
    val details: String,
    val events: List<EventX>,
    val id: Int,
    val logo: String,
    val name: String,
   @field:b_2("tracking_url") val trackingUrl: String
)
