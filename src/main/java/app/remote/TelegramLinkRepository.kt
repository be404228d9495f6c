/*
 * Reads the stored token, decrypts it and fetches the Telegram link within 4000 ms, returning the
 * outcome as a Resource.
 */
package app.remote

import api.TelegramLinkApi
import com.solromex.newearnapps.data.remote.responses.TelegramLink
import app.rewards.TokenCrypto
import kotlinx.coroutines.withTimeout
import logging.GameDataLogger
import resource.Resource

class TelegramLinkRepository(
    val api: TelegramLinkApi,
    val tokenStore: TokenRepo
) {

    suspend fun fetchTelegramLink(): Resource<TelegramLink> {
        val token = tokenStore.tokenSource.getToken()
        // Runs outside the try, so a null token or a decryption failure reaches the caller as an
        // exception instead of a Resource.Error.
        val decryptedToken = TokenCrypto.decryptToken(token!!.tokenValue)
        return try {
            val result = withTimeout(4000L) { TelegramLinkCoroutine(this@TelegramLinkRepository, decryptedToken)() }
            Resource.Success(result, null)
        } catch (e: Exception) {
            GameDataLogger.instance.log("Can't fetch TelegramLink : ${e.message}")
            Resource.Error(null, "Can't fetch TelegramLink ")
        }
    }
}
