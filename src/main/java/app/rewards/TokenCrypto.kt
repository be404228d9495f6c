/*
 * Decrypts Base64 tokens with an AES-GCM key kept in the Android Keystore under a fixed alias. The
 * object's init creates that key the first time if the alias is missing, so decryptToken can load
 * it.
 */
package app.rewards

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object TokenCrypto {
    const val VERSION: Int = 0

    // The token holds a 12-byte GCM IV followed by the ciphertext.
    fun decryptToken(tokenValueBase64: String): String {
        // Flag 0 is Base64.DEFAULT. Input shorter than 12 bytes makes the range copies throw.
        val bytes = Base64.decode(tokenValueBase64, 0)
        val encrypted = bytes.copyOfRange(0, 12)
        val encrypted2 = bytes.copyOfRange(12, bytes.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 2 is decrypt mode. The 128-bit tag length must match the one used to encrypt, or
        // doFinal throws.
        cipher.init(2, loadKeyStoreKey(), GCMParameterSpec(128, encrypted))
        return String(cipher.doFinal(encrypted2), StandardCharsets.UTF_8)
    }

    private fun loadKeyStoreKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore.getKey("MyKeyAlias", null) as SecretKey
    }

    init {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (!keyStore.containsAlias("MyKeyAlias")) {
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // The key is limited to GCM with no padding, matching the transformation that
            // decryptToken requests.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "MyKeyAlias",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(*arrayOf("GCM"))
                    .setEncryptionPaddings(*arrayOf("NoPadding"))
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )
            keyGenerator.generateKey()
        }
    }
}
