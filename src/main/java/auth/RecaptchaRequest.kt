/*
 * Wraps a function of a token: send passes its token straight to that function and returns the
 * result, calling it anew each time, even for a repeated token. The companion also holds entry
 * points for a game list item and a home task card; calling either always throws
 * UnsupportedOperationException.
 */
package auth

import android.content.Context
import androidx.navigation.NavController
import app.offers.actions.HomeViewModel
import com.solromex.newearnapps.data.remote.responses.GameResponseItem
import gamescreen.GameEventSink
import gamescreen.WgState
import runtime.ComposerImpl

/** A request that needs a reCAPTCHA token: [send] sends it with the token it is given. */
class RecaptchaRequest(private val call: (String) -> Any?) {
    fun send(token: String): Any? = call(token)

    companion object {
        /** The compiled game list item; it needs the Compose runtime's own composer. */
        fun GameItem(
            isShowAll: Boolean,
            navController: NavController?,
            game: GameResponseItem,
            isSecondLast: Boolean,
            viewModel: GameEventSink,
            state: WgState,
            composer: ComposerImpl,
            changed: Int,
        ): Unit = throw UnsupportedOperationException()

        /** A compiled home task card; it needs the Compose runtime's own composer. */
        fun TaskCard(context: Context, viewModel: HomeViewModel, composer: ComposerImpl, changed: Int): Unit =
            throw UnsupportedOperationException()
    }
}
