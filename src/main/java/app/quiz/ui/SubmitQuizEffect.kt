/*
 * Once the submitted flag turns true, navigates to a submitQuiz route ending in the current index,
 * popping back to the start destination.
 */
package app.quiz.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.navigation.NavController

@Composable
fun SubmitQuizEffect(navController: NavController, quizSubmitted: State<Boolean>, state: MutableIntState) {
    LaunchedEffect(quizSubmitted.value) {
        if (quizSubmitted.value) {
            // For example, index 5 yields the route submitQuiz/5.
            val quizId = "submitQuiz/${state.intValue}"
            navController.navigate(quizId) {
                popUpTo(navController.graph.startDestinationId)
            }
        }
    }
}
