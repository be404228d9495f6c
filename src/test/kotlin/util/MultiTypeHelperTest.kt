/*
 * Checks that MultiTypeHelper.decryptCredentials returns an all-null EncryptedPayload for values
 * that break the iv:ciphertext format. Each bad value is built from the same AES-CBC construction
 * that AppHost.signInLink uses.
 */
package util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payload.EncryptedPayload

@RunWith(RobolectricTestRunner::class)
class MultiTypeHelperTest {
    private val none = EncryptedPayload(null, null, null)

    /**
     * The default IV is the fixed bytes 0..15, so results repeat from run to run.
     */
    private fun encrypt(plain: String, iv: ByteArray = ByteArray(16) { it.toByte() }): String {
        val key = SecretKeySpec("ENCRYPTION_KEY_PLACEHOLDER".toByteArray().copyOf(32), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
        return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun malformedValuesGiveNoCredentials() {
        val valid = encrypt("tok:mail:dev")
        val cipherText = valid.substringAfter(":")
        // The cases are: no colon; an IV part that is not valid base64; an 8-byte IV instead of
        // 16; and a well-formed value whose plaintext holds two fields, not three.
        listOf(
            "no-separator",
            "=abc:$cipherText",
            Base64.encodeToString(ByteArray(8), Base64.NO_WRAP) + ":" + cipherText,
            encrypt("only:two"),
        ).forEach { assertEquals(it, none, MultiTypeHelper(9).decryptCredentials(it)) }
    }
}
