package app.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun SubmitQuizScreen(score: Int, navController: NavController) {
    Text("Your score: $score")
}
