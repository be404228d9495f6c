/*
 * getGamesReward sends a POST to deleteaccount with the token and key as query parameters and
 * returns the server's message.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.PostMessage
import retrofit2.http.POST
import retrofit2.http.Query

/** Deletes the user's account (the DI providers call it DeleteAccountApi). */
interface GamesRewardApi {
    @POST("deleteaccount")
    suspend fun getGamesReward(@Query("token") token: String, @Query("key") apiKey: String): PostMessage
}
