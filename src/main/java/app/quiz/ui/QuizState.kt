/*
 * Holds the fetched quiz questions and whether they are still loading.
 */
package app.quiz.ui

import com.solromex.newearnapps.data.remote.responses.AllQuestionsItem

data class QuizState(
 val allQuestion:List<AllQuestionsItem>,
 var isLoading: Boolean
)
