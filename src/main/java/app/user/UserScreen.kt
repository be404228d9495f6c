package app.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun UserScreen(navController: NavController, items: List<Any>) {
    Text("User")
}
