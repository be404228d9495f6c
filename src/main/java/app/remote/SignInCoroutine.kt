/*
 * Holds sign-in arguments and, when invoked, sends them through the repository's api.
 */
package app.remote

import com.solromex.newearnapps.data.remote.responses.UserDet

class SignInCoroutine(
    private val repo: SignInRepository,
    private val token:String,
    private val email:String,
    private val userDetails: UserDet,
){
    suspend operator fun invoke() = repo.api.signIn(token, email,userDetails)
}
