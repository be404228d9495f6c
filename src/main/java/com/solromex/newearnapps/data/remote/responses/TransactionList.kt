/*
 * One transaction entry, listed in WalletData's transactionList: Double amount, type, offername.
 */
package com.solromex.newearnapps.data.remote.responses

data class TransactionList(
    val amount: Double,
    val type: String,
    val offername: String
)
