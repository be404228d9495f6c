/*
 * Keeps the handler and task for token refreshes with mutable backoff state, starting at 30
 * seconds with a next refresh time of 0, plus one logger shared by all instances.
 */
package auth

import android.os.Handler
import com.google.android.gms.common.logging.Logger

/** Refreshes the sign-in token on [handler] by posting [refreshTask], backing off on failures. */
class TokenRefresher(val handler: Handler, val refreshTask: Runnable) {
    var backoffSeconds: Long = 30L
    var nextRefreshMillis: Long = 0L

    companion object {
        val logger = Logger("TokenRefresher", "FirebaseAuth:")
    }
}
