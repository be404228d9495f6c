/*
 * Sends the user details through AdCallbackHandler and, on success, encrypts the returned token
 * value and saves it, together with the response's country code, referral code and email, in a
 * Token through the TokenStore repository. It then shows a toast and returns true. An error result
 * is only logged and yields false. The keystore must already hold a key under the alias used
 * below.
 */
package app.rewards

import android.content.Context
import android.util.Base64
import android.widget.Toast
import app.ads.AdCallbackHandler
import app.remote.TokenStore
import com.solromex.newearnapps.data.models.Token
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import logging.GameDataLogger
import resource.Resource

class SignInUseCase(
    val sendUserDetail: AdCallbackHandler,
    val tokenStore: TokenStore
) {

    suspend fun signIn(context: Context,token: String, ipValue: String ,email: String): Boolean {
        GameDataLogger.log("hitting sendUserDetail")
        // From here on, the name token refers to this Resource and no longer to the parameter.
        return when (val token = sendUserDetail.sendUserDetail(token,ipValue,email)) {
            is Resource.Success -> {
                val signResponse = token.data
                // A Success with null data skips saving but still shows a toast and returns true.
                if (signResponse != null) {
                    // AES-GCM with a key from the Android keystore; the IV is prepended to the ciphertext
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The AndroidKeyStore provider must be loaded before any entry can be read.
                    keyStore.load(null)
                    // The cast fails when no secret key is stored under this alias.
                    val key = keyStore.getKey("MyKeyAlias", null) as SecretKey
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    // The cipher generates the IV during init, so it is read back here rather than
                    // supplied.
                    val iv = cipher.iv
                    val encrypted = cipher.doFinal(signResponse.tokenValue.toByteArray(StandardCharsets.UTF_8))
                    val encoded = Base64.encodeToString(iv + encrypted, Base64.DEFAULT)
                    val myToken = Token(
                        encoded,
                        signResponse.countryCode,
                        signResponse.myrefercode,
                        signResponse.email,
                        0,
                        0
                    )

                    tokenStore.repository.saveToken(myToken)
                }
                Toast.makeText(context, signResponse?.message ?: "sign in success", Toast.LENGTH_LONG).show()
                return true
            }

            is Resource.Error -> {
                GameDataLogger.log("Error server not giving Message")
                return false
            }
        }
    }



}
