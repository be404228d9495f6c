package app.quiz.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.QuizApiRepo
import com.solromex.newearnapps.data.remote.responses.AllQuestionsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.GameDataLogger

class QuizViewModel(val quizApiRepo: QuizApiRepo) : ViewModel()
{
    var currentQuestionIndex = 0

    val _uiState= MutableStateFlow(
        QuizState(
            allQuestion= emptyList(),
            isLoading=false
        )
    )
    val stateFlow=_uiState.asStateFlow()
    /**
     * Keyed by question index; each key must be a valid index into the loaded questions.
     */
    val _answers = LinkedHashMap<Int, String?>()

    init {
        _uiState.value.isLoading = true
        // Questions load on the IO dispatcher; the result reaches the UI through _uiState.
        viewModelScope.launch(Dispatchers.IO) {
            LoadQuestionsJob()
        }
    }

    // Counts the given answers that equal the correct answer of the question at that index.
    fun calculateScore():Int {
        val questions=stateFlow.value.allQuestion.map { question: AllQuestionsItem ->
            question.answer
        }
        val score = _answers.filter { (index, answer) ->
            answer == questions[index]
        }
        GameDataLogger.log("score is ${score.size}")
        return score.size
    }

    /**
     * Keeps the picked option as the answer to the current question and moves to the next one;
     * [selectedOptionIndex] becomes the number of answers given, and [isLoading] is set once the
     * last question is answered.
     */
    fun submitAnswer(selectedOption: MutableState<String?>, selectedOptionIndex: MutableIntState, isLoading: MutableState<Boolean>) {
        _answers[currentQuestionIndex] = selectedOption.value
        selectedOption.value = null
        currentQuestionIndex++
        isLoading.value = currentQuestionIndex >= stateFlow.value.allQuestion.size
        selectedOptionIndex.intValue = currentQuestionIndex
    }
}
