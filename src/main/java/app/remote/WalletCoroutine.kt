/*
 * Calls the api for wallet details, passing the token first and a fixed key string second.
 */
package app.remote

class WalletCoroutine(
    private val repo: WalletRepository,
    private val token:String
) {

    suspend operator fun invoke() = repo.api.fetchWalletDetails(
        token, "YOUR_WALLET_API_KEY")
}
