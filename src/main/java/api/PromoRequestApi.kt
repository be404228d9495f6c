/*
 * One Retrofit call: POST promo, with the token in the query string and the PromoDetail as the
 * body; a PostMessage comes back.
 */
package api

import com.solromex.newearnapps.data.remote.responses.PostMessage
import com.solromex.newearnapps.data.remote.responses.PromoDetail
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PromoRequestApi {
    @POST("promo")
    suspend fun applyPromo(@Query("token") token: String, @Body promoDetail: PromoDetail): PostMessage
}
