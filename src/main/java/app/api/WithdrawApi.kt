/*
 * Two ways to post a WithdrawDetail to the same withdraw endpoint, both answered with a
 * PostMessage.
 */
package app.api

import com.solromex.newearnapps.data.remote.responses.PostMessage
import com.solromex.newearnapps.data.remote.responses.WithdrawDetail
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawApi {
    @POST("withdraw")
    suspend fun postWithdraw(@Body requestBody: WithdrawDetail, @Query("token") token: String): PostMessage

    /**
     * Unlike postWithdraw, this call also sends the user's email as a query parameter.
     */
    @POST("withdraw")
    suspend fun withdraw(
        @Query("email") userEmail: String,
        @Query("token") token: String,
        @Body body: WithdrawDetail
    ): PostMessage
}
