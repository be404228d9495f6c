/*
 * Wraps the injected TokenDao so repositories can read the stored token.
 */
package app.remote

import com.solromex.newearnapps.data.local.TokenDao
import javax.inject.Inject

class TokenRepo @Inject constructor(
    val tokenDao: TokenDao
) {
    val tokenSource: TokenDao get() = tokenDao
}
