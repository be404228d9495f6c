package app.screen

import android.content.Context
import app.offers.actions.HomeViewModel

object BannerComposable {
    /** The compiled home banner; it needs the Compose runtime's own composer. */
    fun Banner(context: Context, viewModel: HomeViewModel, composer: M.p_2, changed: Int): Unit =
        throw UnsupportedOperationException()
}
