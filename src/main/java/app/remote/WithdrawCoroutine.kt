/*
 * Sends a withdrawal request for the user's email, with the detail as body, through the repo's
 * withdrawApi and a fixed token string.
 */
package app.remote

import com.solromex.newearnapps.data.remote.responses.WithdrawDetail

class WithdrawCoroutine(
    private val repo: WithdrawRepo,
    private val userEmail: String,
    private val detail: WithdrawDetail
){
    suspend operator fun invoke() = repo.
    withdrawApi.withdraw(userEmail = userEmail, token = "YOUR_API_KEY", body = detail)
}
