package android.support.v4.media.session

import android.content.Context
import app.offers.actions.HomeViewModel
import com.solromex.newearnapps.data.remote.responses.GameResponseItem
import gamescreen.GameEventSink
import gamescreen.WgState
import runtime.ComposerImpl

/** A request that needs a reCAPTCHA token: [P] sends it with the token it is given. */
class a_2(private val call: (String) -> Any?) {
    fun P(token: String): Any? = call(token)

    companion object {
        /** The compiled game list item; it needs the Compose runtime's own composer. */
        fun c(
            isShowAll: Boolean,
            navController: S1.C_2?,
            game: GameResponseItem,
            isSecondLast: Boolean,
            viewModel: GameEventSink,
            state: WgState,
            composer: ComposerImpl,
            changed: Int,
        ): Unit = throw UnsupportedOperationException()

        /** A compiled home task card; it needs the Compose runtime's own composer. */
        fun e(context: Context, viewModel: HomeViewModel, composer: ComposerImpl, changed: Int): Unit =
            throw UnsupportedOperationException()
    }
}
