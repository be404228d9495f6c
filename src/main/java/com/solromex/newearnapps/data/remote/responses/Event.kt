/*
 * A name and payout pair, with payout kept as text; Data lists these in events.
 */
package com.solromex.newearnapps.data.remote.responses

data class Event(
    val name: String,
    val payout: String
)
