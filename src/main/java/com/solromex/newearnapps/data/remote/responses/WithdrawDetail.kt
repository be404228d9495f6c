/*
 * Holds one withdrawal record's fields together as a value with equality and copy.
 */
package com.solromex.newearnapps.data.remote.responses

data class WithdrawDetail(
    val option: String,
    val currency: Double,
    val symbol: String,
    val coins: Int,
    val paymentId: String,
    val username: String,
    val cPF: String
)
