/*
 * Points as Double, plus TransactionList entries and WithdrawSettingList items, all in one object.
 */
package com.solromex.newearnapps.data.remote.responses

data class WalletData(
    val points: Double,
    val transactionList: List<TransactionList>,
    val withdrawSettingList: List<WithdrawSettingList>
)
