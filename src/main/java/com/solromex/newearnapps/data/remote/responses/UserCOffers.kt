/*
 * Holds a list of strings under the capitalised field name COffers, kept verbatim.
 */
package com.solromex.newearnapps.data.remote.responses

data class UserCOffers(
    val COffers: List<String>
)
