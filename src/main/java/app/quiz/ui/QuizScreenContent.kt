package app.quiz.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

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


        // quizSubmitted starts false and only the last answer (submitAnswer) sets it; the questions'
        // loading flag is not it.
        SubmitQuizEffect(
            navController = navController,
            quizSubmitted = remember { mutableStateOf(false) },
            state = selectedIndexState
        )
    }
