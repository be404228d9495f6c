package android.support.v4.media.session

/** A request that needs a reCAPTCHA token: [P] sends it with the token it is given. */
class a_2(private val call: (String) -> Any?) {
    fun P(token: String): Any? = call(token)
}
