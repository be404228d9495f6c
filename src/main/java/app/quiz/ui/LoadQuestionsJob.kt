/*
 * Fetches the questions and writes them into the UI state with loading cleared; an error clears
 * only loading, and any other result changes nothing.
 */
package app.quiz.ui

import app.resource.ResourceError
import app.resource.ResourceSuccess

internal suspend fun QuizViewModel.LoadQuestionsJob() {
    when(val result=    quizApiRepo.fetchQuestions()) {
        is ResourceSuccess ->
            _uiState.value = result.data?.let {
                stateFlow.value.copy(allQuestion = it, isLoading = false)
            }!!


        is ResourceError -> _uiState.value=stateFlow.value.run {
            this.copy(isLoading=false)
        }

        else ->{}
    }
}
