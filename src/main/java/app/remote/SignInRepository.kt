/*
 * Runs sign-in through SignInCoroutine with a 4000 ms limit and returns a Resource: the response
 * on success, or a fixed error message on any exception, timeouts included.
 */
package app.remote

import api.SignInApi
import com.solromex.newearnapps.data.remote.responses.SignInResponse
import com.solromex.newearnapps.data.remote.responses.UserDet
import kotlinx.coroutines.withTimeout
import logging.GameDataLogger
import resource.Resource

class SignInRepository(
    val api: SignInApi
) {

    suspend fun signIn(token:String,email:String,userDetails: UserDet): Resource<SignInResponse> {
        GameDataLogger.instance.log("Repo Token $userDetails,$token, $email")
        return try {
            val result = withTimeout(4000L) { SignInCoroutine(this@SignInRepository, token,email,userDetails)() }
            Resource.Success(result, null)
        } catch (e: Exception) {
            GameDataLogger.instance.log("Repo Token $e")
            Resource.Error(null, "Can't fetch UserStatus")
        }


    }
}
