/*
 * GET wallet, with token and key as query parameters, returns the user's wallet data.
 */
package api

import com.solromex.newearnapps.data.remote.responses.WalletData
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletApi {
    @GET("wallet")
    suspend fun fetchWalletDetails(@Query("token") token: String, @Query("key") apiKey: String): WalletData
}
