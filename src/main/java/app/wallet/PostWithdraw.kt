/*
 * A withdrawal request sent to WalletViewModel.onEvent as a ViewEvent.
 */
package app.wallet

import app.events.ViewEvent

data class PostWithdraw(
    val option: String,
    val currency: Double,
    val symbol: String,
    val coins: Int,
    val paymentId: String,
    val username: String,
    val cPF: String
) : ViewEvent()
