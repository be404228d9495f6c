/*
 * Groups an option name with coins, a currency amount, symbol and url.
 */
package com.solromex.newearnapps.data.remote.responses

data class WithdrawSettingList(
    val option: String,
    val coins: Int,
    val currency: Double,
    val symbol: String,
    val url: String
)
