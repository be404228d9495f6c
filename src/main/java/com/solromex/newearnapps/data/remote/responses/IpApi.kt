/*
 * Carries a single string field, cc, and nothing else.
 */
package com.solromex.newearnapps.data.remote.responses

data class IpApi(
    val cc: String
)
