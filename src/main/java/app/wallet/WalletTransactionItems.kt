package app.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.navigation.ErrorMessageComposable
import com.solromex.newearnapps.data.remote.responses.TransactionList
import com.solromex.newearnapps.presentation.walletScreen.WalletState

fun LazyListScope.transactionItems(
    indexedTransactions: List<Pair<TransactionList, Int>>,
    state: WalletState
) {
    items(indexedTransactions) { (transaction, index) ->
        val size = state.transactions.size
        // The last two rows are only marked when the list has more than three entries
        val isLast = index == size - 1 && size > 3
        // size counts state.transactions, not indexedTransactions. With 5 transactions, index 4 is
        // last and index 3 second last.
        val isSecondLast = index == size - 2 && size > 3 && !isLast
        ErrorMessageComposable.TransactionRow(isLast, transaction, isSecondLast)
    }
}
