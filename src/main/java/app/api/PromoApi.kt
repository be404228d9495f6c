/*
 * getPromoCode sends a POST to checkin with token and key as query parameters and returns a
 * PostMessage.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.PostMessage
import retrofit2.http.POST
import retrofit2.http.Query

/** The daily check-in. */
interface PromoApi {
    @POST("checkin")
    suspend fun getPromoCode(@Query("token") token: String, @Query("key") apiKey: String): PostMessage
}
