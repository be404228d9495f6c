/*
 * One GET to coffers, with the token as a query parameter, returns UserCOffers.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.UserCOffers
import retrofit2.http.GET
import retrofit2.http.Query

/** The offers the user has completed, as "id/details" keys. */
interface CoffersApi {
    @GET("coffers")
    suspend fun getCOffers(@Query("token") token: String): UserCOffers
}
