package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun HomeGameScreen(navController: NavController) {
    Text("Games")
}
