/*
 * Fetches wallet details within 4000 ms using the decrypted stored token, and maps any failure to
 * Resource.Error.
 */
package app.remote

import api.WalletApi
import com.solromex.newearnapps.data.remote.responses.WalletData
import app.rewards.TokenCrypto
import kotlinx.coroutines.withTimeout
import logging.GameDataLogger
import resource.Resource

class WalletRepository(
    val api: WalletApi,
    val tokenStore: TokenRepo
) {

    suspend fun fetchWalletDetails(): Resource<WalletData?> {
        return try {
            // Token lookup and decryption sit inside the try, so a missing token also becomes
            // Resource.Error.
            val tokenNew = tokenStore.tokenSource.getToken()
            val decryptedToken = TokenCrypto.decryptToken(tokenNew!!.tokenValue)
            val result = withTimeout(4000L) { WalletCoroutine(this@WalletRepository, decryptedToken)() }
            Resource.Success(result, null)
        } catch (e: Exception) {
            GameDataLogger.instance.log("Can't fetch Wallet Details ${e}")
            Resource.Error(null, "Can't fetch Wallet Details")
        }
    }
}
