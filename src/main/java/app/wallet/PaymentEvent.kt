/*
 * Copies the event's seven fields, in order, into a WithdrawDetail and runs a WithdrawCoroutine
 * for it.
 */
package app.wallet

import com.solromex.newearnapps.data.remote.responses.WithdrawDetail

/** Sends the withdrawal [event] asks for. */
suspend fun paymentEvent(event: PostWithdraw, viewModel: WalletViewModel) {
    WithdrawCoroutine(
        viewModel,
        WithdrawDetail(event.option, event.currency, event.symbol, event.coins, event.paymentId, event.username, event.cPF)
    ).run()
}
