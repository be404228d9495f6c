/*
 * GET offers: the key query parameter carries offerId, and the country parameter carries
 * countryCode.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.OfferResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OfferApi {
    @GET("offers")
    suspend fun getOffer(@Query("key") offerId: String, @Query("country") countryCode: String): OfferResponse
}
