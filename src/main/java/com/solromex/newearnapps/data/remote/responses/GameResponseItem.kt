/*
 * Gson maps the JSON keys __v, _id and imageurl to v, id and imageUrl; name and url use their own
 * names.
 */
package com.solromex.newearnapps.data.remote.responses

import com.google.gson.annotations.SerializedName

data class GameResponseItem(
    @SerializedName("__v")
    val v: Int,
    @SerializedName("_id")
    val id: String,
    @SerializedName("imageurl")
    val imageUrl: String,
    val name: String,
    val url: String
)
