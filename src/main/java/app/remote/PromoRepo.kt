/*
 * Applies a promo code: it reads the stored token, decrypts it, sends it with the promo details
 * under a 4000 ms limit, and wraps the reply in Success or in an Error with a fixed message.
 * PromoRequestRepo names the same class.
 */
package app.remote

import api.PromoRequestApi
import app.resource.ResourceRemote
import app.rewards.decryptToken
import com.solromex.newearnapps.data.remote.responses.PostMessage
import com.solromex.newearnapps.data.remote.responses.PromoDetail
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/** Applies a promo code for the signed-in user; ReferViewModel knows it as PromoRequestRepo. */
class PromoRepo(
    private val api: PromoRequestApi,
    private val tokenRepo: TokenRepo
) {
    suspend operator fun invoke(promoDetail: PromoDetail): ResourceRemote<PostMessage?> {
        // Reading and decrypting the token happen before the try, so a failure there reaches the
        // caller instead of becoming an Error.
        val token = tokenRepo.tokenDao.getToken()
        val decryptedToken = decryptToken(token.tokenValue)
        return try {
            // A reply slower than 4000 ms throws a timeout exception, which the catch below turns
            // into Error like any other failure.
            val response = withTimeout(4000) { api.applyPromo(decryptedToken, promoDetail) }
            ResourceRemote.Success(response, null)
        } catch (e: Exception) {
            Timber.d("Can't apply PromoCode: ${e.message}")
            ResourceRemote.Error(null, "Can't apply PromoCode")
        }
    }
}

typealias PromoRequestRepo = PromoRepo
