/*
 * Fetches a promo code from PromoApi by passing the stored token after decryptToken plus a fixed
 * string, with a 4000 ms timeout, and returns the PostMessage in ResourceRemote.
 */
package app.remote

import app.api.PromoApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.PostMessage
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class PromoCodeRepo @Inject constructor(
    private val api: PromoApi,
    private val tokenRepo: TokenRepo
) {
    suspend fun fetchPromoCode(): ResourceRemote<PostMessage?> {
        val token = tokenRepo.tokenDao.getToken()
        // This runs outside the try, so a throw from reading or decrypting the token escapes to
        // the caller rather than becoming an Error result.
        val encryptToken = decryptToken(token.tokenValue)
        return try {
            val response = withTimeout(4000) {
                api.getPromoCode( encryptToken, "d9e2e3235d374546e5654b34553748ab2368f" )
            }
            ResourceRemote.Success(response, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch PromoCode Details: ${e.message}")
            ResourceRemote.Error(null, "Can't fetch Withdraw Details")
        }
    }
}
