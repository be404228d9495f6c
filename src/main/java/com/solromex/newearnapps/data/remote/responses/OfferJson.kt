/*
 * Gson reads listOfData from the key data, alongside the integer fields count and status.
 */
package com.solromex.newearnapps.data.remote.responses

import com.google.gson.annotations.SerializedName

data class OfferJson(
    val count: Int,
    @SerializedName("data")
    val listOfData: List<Data>,
    val status: Int
)
