/*
 * Fetches the user's status for a given token, waiting at most 4000 ms, and returns Success or an
 * Error with a fixed message; every failure, a timeout included, is logged through GameDataLogger
 * first.
 */
package app.remote

import api.UserStatusApi
import com.solromex.newearnapps.data.remote.responses.UserStatus
import kotlinx.coroutines.withTimeout
import logging.GameDataLogger
import resource.Resource

/** Whether the user's account is blocked or the server is under maintenance. */
class UserStatusRepository(
    val api: UserStatusApi
) {
    suspend fun fetchUserStatus(token: String): Resource<UserStatus> {
        return try {
            Resource.Success(withTimeout(4000L) { api.getUserStatus(token) }, null)
        } catch (e: Exception) {
            GameDataLogger.instance.log("Can't fetch UserStatus $e")
            Resource.Error(null, "Can't fetch UserStatus")
        }
    }
}
