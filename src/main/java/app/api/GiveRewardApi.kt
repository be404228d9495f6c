/*
 * One POST to gamereward: token and key go in the query string, and a PostMessage comes back.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.PostMessage
import retrofit2.http.POST
import retrofit2.http.Query

/** Credits the reward for starting a game. */
interface GiveRewardApi {
    @POST("gamereward")
    suspend fun giveReward(@Query("token") token: String, @Query("key") apiKey: String): PostMessage
}
