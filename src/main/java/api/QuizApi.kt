/*
 * GET quiz, with the token as a query parameter, returns the question list.
 */
package api

import com.solromex.newearnapps.data.remote.responses.AllQuestionsItem
import retrofit2.http.GET
import retrofit2.http.Query

interface QuizApi {
    @GET("quiz")
    suspend fun getQuestions(@Query("token") token: String): List<AllQuestionsItem>
}
