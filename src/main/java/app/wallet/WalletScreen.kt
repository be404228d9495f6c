package app.wallet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun WalletScreen(navController: NavController, items: List<Any>) {
    Text("Wallet")
}
