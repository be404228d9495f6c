package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun ReferScreen(navController: NavController, items: List<Any>) {
    Text("Refer")
}
