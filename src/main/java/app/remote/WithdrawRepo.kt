/*
 * Submits a withdrawal by reading and decrypting the stored token, posting the WithdrawDetail body
 * to WithdrawApi with it, and returning the PostMessage reply in ResourceRemote.
 */
package app.remote

import app.api.WithdrawApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.PostMessage
import com.solromex.newearnapps.data.remote.responses.WithdrawDetail
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class WithdrawRepo @Inject constructor(
    val withdrawApi: WithdrawApi,
    private val tokenRepo: TokenRepo
) {
    suspend fun withdraw( withdrawDetail: WithdrawDetail): ResourceRemote<PostMessage?> {
        val token = tokenRepo.tokenDao.getToken()
        // This runs before the try, so a failure to read or decrypt the token propagates as an
        // exception.
        val encryptToken = decryptToken(token.tokenValue)
        return try {
            // The 14000 ms (14 s) limit is longer than the 3000–4000 ms used by the other
            // repositories here; going past it yields Error through the catch below.
            val response = withTimeout(14000) {
                withdrawApi.postWithdraw( requestBody = withdrawDetail, token = encryptToken )
            }
            ResourceRemote.Success(response, null)
        } catch (e: Exception) {
            Timber.d("WithDraw Request Failed: ${e.message}")
            // Callers get a fixed message; the exception text goes only to Timber.d.
            ResourceRemote.Error(null, "WithDraw Request Failed!!")
        }
    }
}
