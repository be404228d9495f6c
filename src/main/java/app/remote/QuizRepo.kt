/*
 * Fetches the quiz questions with the decrypted stored token under a 4000 ms limit, and returns
 * Success with the list or an Error with a fixed message; QuizApiRepo names the same class.
 */
package app.remote

import api.QuizApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.AllQuestionsItem
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/** Loads the quiz questions; QuizViewModel knows it as QuizApiRepo. */
class QuizRepo(
    private val api: QuizApi,
    private val tokenRepo: TokenRepo
) {
    suspend fun fetchQuestions(): ResourceRemote<List<AllQuestionsItem>?> {
        return try {
            // Here the token is read and decrypted inside the try, so a failure reading or
            // decrypting it also ends as Error.
            val token = decryptToken(tokenRepo.tokenDao.getToken().tokenValue)
            val questions = withTimeout(4000) { api.getQuestions(token) }
            ResourceRemote.Success(questions, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch Questions $e")
            ResourceRemote.Error(null, "Can't fetch Questions")
        }
    }
}

typealias QuizApiRepo = QuizRepo
