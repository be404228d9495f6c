/*
 * A Retrofit suspend call that posts the sign-in details; SendDetailApi is another name for it.
 */
package api

import com.solromex.newearnapps.data.remote.responses.SignInResponse
import com.solromex.newearnapps.data.remote.responses.UserDet
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in on the user-detail service: the link's token and the user's details. */
interface SignInApi {
    /**
     * Key and token go in the query string and the details in the body; a non-2xx reply throws
     * HttpException.
     */
    @POST("signin")
    suspend fun signIn(
        @Query("key") apiKey: String,
        @Query("token") token: String,
        @Body userDetails: UserDet
    ): SignInResponse
}

typealias SendDetailApi = SignInApi
