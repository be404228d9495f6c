package auth

/** The reCAPTCHA configuration could not be fetched; the request goes on without a token. */
class RecaptchaConfigException(message: String) : Exception(message)
