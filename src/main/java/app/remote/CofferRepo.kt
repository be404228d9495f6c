/*
 * Fetches the user's COffers from CoffersApi by reading the stored token through TokenRepo's
 * tokenDao, passing it through decryptToken, then calling the API under a 3000 ms timeout. A
 * decryption failure and a request failure both come back as ResourceRemote.Error with a null
 * payload rather than as an exception, so callers only need to check the result type.
 */
package app.remote

import app.api.CoffersApi
import app.resource.ResourceRemote
import app.rewards.RewardsHelper
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.UserCOffers
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class CofferRepo @Inject constructor(
    private val api: CoffersApi,
    private val tokenRepo: TokenRepo,
    rewardsHelper:RewardsHelper
) {
    suspend fun fetchCOffers():ResourceRemote<UserCOffers?> {
        Timber.d("COffersApiRepo: Initiating getCOffer")
        val token = tokenRepo.tokenDao.getToken()
        // A throw from decryptToken is caught here and turned into null, so the null check below
        // handles it the same way as a null result.
        val encryptedToken = try {
            decryptToken(token.tokenValue)
        } catch (e: Exception) {
            Timber.e(e, "COffersApiRepo: Failed to decrypt token")
            null
        }

        if (encryptedToken == null) {
            Timber.d("COffersApiRepo: Decryption failed, aborting fetch")
            return ResourceRemote.Error<UserCOffers?>(null, "Failed to decrypt token")
        }

        return try {
            val response = withTimeout(3000) {
                Timber.d("COffersApiRepo: Fetching COffers with token")
                api.getCOffers(encryptedToken)
            }

            Timber.d("COffersApiRepo: Successfully fetched COffers")
            ResourceRemote.Success(response, null)
        } catch (e: Exception) {
            Timber.d("COffersApiRepo: Can't fetch COffers Details: ${e.message}")
            ResourceRemote.Error<UserCOffers?>(null, "Can't fetch COffers Details")
        }
    }


}
