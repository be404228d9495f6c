/*
 * Sign-in result fields, each bound by its own name; none are nullable.
 */
package com.solromex.newearnapps.data.remote.responses

data class SignInResponse(
    val email: String,
    val tokenValue: String,
    val countryCode: String,
    val myrefercode: String,
    val message : String
)
