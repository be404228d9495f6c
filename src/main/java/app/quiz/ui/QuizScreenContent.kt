package app.quiz.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.map

@Composable
fun QuizContent(quizId: Int, navController: NavController) =
    with(hiltViewModel<QuizViewModel>()) {
       // remember seeds the index once from quizId, so later quizId values are ignored across
       // recompositions.
       val selectedIndexState =
            remember { mutableIntStateOf(quizId) }
            QuizSpecCompose(
                selectedIndexState,
                stateFlow,
                this::calculateScore,
            )


        // quizSubmitted is the isLoading flag, read as false until the flow first emits.
        SubmitQuizEffect(
            navController = navController,
            quizSubmitted = stateFlow.map { it.isLoading }
                .collectAsStateWithLifecycle(
                false
            ),
            state = selectedIndexState
        )
    }
