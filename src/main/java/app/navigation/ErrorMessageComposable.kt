package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.solromex.newearnapps.data.remote.responses.TransactionList

object ErrorMessageComposable {
    /** The home screen. */
    @Composable
    fun Screen(navController: NavController, items: List<Any>) {
        Text("Home")
    }

    /** One wallet transaction. */
    @Composable
    fun TransactionRow(isLast: Boolean, transaction: TransactionList, isSecondLast: Boolean) {
        Text("${transaction.offername} ${transaction.amount}")
    }
}
