/*
 * Holds the home banner entry point; calling it always throws UnsupportedOperationException.
 */
package app.screen

import android.content.Context
import app.offers.actions.HomeViewModel
import runtime.ComposerImpl

object BannerComposable {
    /** The compiled home banner; it needs the Compose runtime's own composer. */
    fun Banner(context: Context, viewModel: HomeViewModel, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
