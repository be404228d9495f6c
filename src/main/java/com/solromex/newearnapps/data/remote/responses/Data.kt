/*
 * One element of OfferJson's data list; Gson fills payout from the JSON key total_payout as an
 * Int, and other fields by name.
 */
package com.solromex.newearnapps.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Data(
    val capping: String,
    val countries: List<String>,
    val details: String,
    val events: List<Event>,
    val id: String,
    val logo: String,
    val name: String,
    val status: String,
    val targeting: String,
    @SerializedName("total_payout")
    val payout: Int,
    val url: String
)
