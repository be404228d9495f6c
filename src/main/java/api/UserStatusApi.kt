/*
 * GET status for the token returns the status that AppContent checks for blocked or maintenance.
 */
package api

import com.solromex.newearnapps.data.remote.responses.UserStatus
import retrofit2.http.GET
import retrofit2.http.Query

interface UserStatusApi {
    @GET("status")
    suspend fun getUserStatus(@Query("token") token: String): UserStatus
}
