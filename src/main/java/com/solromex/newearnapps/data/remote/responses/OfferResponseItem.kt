package com.solromex.newearnapps.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * countries is a single String, not a list, and this class does no splitting of it; trackingUrl
 * alone carries SerializedName("tracking_url").
 */
data class OfferResponseItem(
    val countries: String,
    val details: String,
    val events: List<EventX>,
    val id: Int,
    val logo: String,
    val name: String,
   @field:SerializedName("tracking_url") val trackingUrl: String
)
