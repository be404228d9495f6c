/*
 * Same shape as Event, except payout is read as a Double.
 */
package com.solromex.newearnapps.data.remote.responses

data class EventX(
    val name: String,
    val payout: Double
)
