/*
 * Two plain strings, referemail and andid, with no SerializedName overrides.
 */
package com.solromex.newearnapps.data.remote.responses

data class UserDet(
    val referemail: String,
    val andid: String
)
