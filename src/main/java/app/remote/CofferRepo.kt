package app.remote

import F9.d_2
import S8.F_2
import app.api.CoffersApi
import app.resource.ResourceRemote
import app.rewards.RewardsHelper
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.UserCOffers
import javax.inject.Inject

class CofferRepo @Inject constructor(
    private val api: CoffersApi,
    private val tokenRepo: TokenRepo,
    rewardsHelper:RewardsHelper
) {
    suspend fun fetchCOffers():ResourceRemote<UserCOffers?> {
        d_2.a.a("COffersApiRepo: Initiating getCOffer")
        val token = tokenRepo.tokenDao.getToken()
        // Unlike the other repos, a decryption failure is caught here and turned into an Error
        // result instead of propagating.
        val encryptedToken = try {
            decryptToken(token.tokenValue)
        } catch (e: Exception) {
            d_2.a.b(e, "COffersApiRepo: Failed to decrypt token")
            null
        }

        // Null here means the catch above ran, so the request is sent only with a decrypted token.
        if (encryptedToken == null) {
            d_2.a.a("COffersApiRepo: Decryption failed, aborting fetch")
            return ResourceRemote.Error<UserCOffers?>(null, "Failed to decrypt token")
        }

        return try {
            val response = F_2.K(3000) {
                d_2.a.a("COffersApiRepo: Fetching COffers with token")
                api.getCOffers(encryptedToken)
            }

            d_2.a.a("COffersApiRepo: Successfully fetched COffers")
            ResourceRemote.Success(response, null)
        } catch (e: Exception) {
            d_2.a.a("COffersApiRepo: Can't fetch COffers Details: ${e.message}")
            ResourceRemote.Error<UserCOffers?>(null, "Can't fetch COffers Details")
        }
    }


}
