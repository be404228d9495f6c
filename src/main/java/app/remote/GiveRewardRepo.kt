/*
 * Sends a give-reward request to GiveRewardApi with the decrypted stored token and a fixed string,
 * bounded by a 4000 ms timeout, and returns the PostMessage reply in ResourceRemote.
 */
package app.remote

import app.api.GiveRewardApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.PostMessage
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class GiveRewardRepo @Inject constructor(
    private val api: GiveRewardApi,
    private val tokenRepo: TokenRepo
) {
    suspend fun giveReward():ResourceRemote<PostMessage?>{
        val token = tokenRepo.tokenDao.getToken()
        // Token loading and decryption happen before the try, so a failure there propagates as an
        // exception; only the network call and its timeout are mapped to Error.
        val decryptedToken = decryptToken(token.tokenValue)
        return try {
            val body = withTimeout(4000){
                api.giveReward(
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
