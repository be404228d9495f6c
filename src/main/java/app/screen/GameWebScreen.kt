package app.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun GameWebScreen(url: String, navController: NavController) {
    Text("Game")
}
