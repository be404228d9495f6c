/*
 * Requests the games reward from GamesRewardApi with the decrypted stored token and a fixed
 * string, under a 4000 ms timeout, and wraps the PostMessage reply in ResourceRemote.
 */
package app.remote

import app.api.GamesRewardApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.PostMessage
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class GamesRewardRepo @Inject constructor(
    private val api: GamesRewardApi,
    private val tokenRepo: TokenRepo
) {
    suspend fun fetchGamesReward():ResourceRemote<PostMessage?>{
        val token = tokenRepo.tokenDao.getToken()
        // This call runs before the try, so if reading the token or decryptToken throws, the
        // exception reaches the caller instead of becoming ResourceRemote.Error.
        val decryptedToken = decryptToken(token.tokenValue)
        return try {
            val body = withTimeout(4000){
                api.getGamesReward(
                    decryptedToken,
                    "d9e2e3235d374546e5654458ff7b2499"
                )
            }
            ResourceRemote.Success(body,null)
        }catch (e:Exception){
            Timber.d("Can't give Games Reward $e")
            ResourceRemote.Error(null,"Can't give Games Reward")
        }
    }
}
