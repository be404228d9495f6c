package com.solromex.newearnapps.presentation.walletScreen

import com.solromex.newearnapps.data.remote.responses.TransactionList
import com.solromex.newearnapps.data.remote.responses.WithdrawSettingList

/**
 * Every field has a default, so WalletState() starts empty with no error.
 */
data class WalletState(
    var isLoading: Boolean = false,
    val points: Double = 0.0,
    val transactionList: List<TransactionList> = emptyList(),
    val withdrawSettingList: List<WithdrawSettingList> = emptyList(),
    val error: String? = null
) {
    /** The transaction list under the name the transaction rows read. */
    val transactions: List<TransactionList>
        get() = transactionList
}
