package payload

/** The sign-in link's credentials; all null when the link carries none. */
data class EncryptedPayload(val token: String?, val email: String?, val deviceId: String?)
