/*
 * Constructing a CryptoManager touches the TokenCrypto object, which runs its initializer on first
 * access; the top-level decryptToken only forwards to TokenCrypto.
 */
package app.rewards

/**
 * The AndroidKeyStore-backed token crypto: making one creates the token key when the key store
 * has none (TokenCrypto's init), before SignInUseCase encrypts with it. CofferRepo knows it as
 * RewardsHelper.
 */
class CryptoManager {
    init {
        TokenCrypto
    }
}

typealias RewardsHelper = CryptoManager

/** Decrypts a stored token value (see TokenCrypto.decryptToken). */
fun decryptToken(tokenValueBase64: String): String = TokenCrypto.decryptToken(tokenValueBase64)
