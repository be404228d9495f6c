/*
 * GET telegram with key and token in the query string; TelegramApi is an alias of this interface.
 */
package api

import com.solromex.newearnapps.data.remote.responses.TelegramLink
import retrofit2.http.GET
import retrofit2.http.Query

interface TelegramLinkApi {
    @GET("telegram")
    suspend fun getTelegramLink(@Query("key") apiKey: String, @Query("token") token: String): TelegramLink
}

typealias TelegramApi = TelegramLinkApi
