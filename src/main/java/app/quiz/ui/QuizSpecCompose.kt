/*
 * Composable for the quiz screen; it renders a single "Quiz" text label.
 */
package app.quiz.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun QuizSpecCompose(selectedIndex: MutableIntState, state: StateFlow<QuizState>, calculateScore: () -> Int) {
    Text("Quiz")
}
