package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun PaymentScreen(navController: NavController) {
    Text("Payment")
}
