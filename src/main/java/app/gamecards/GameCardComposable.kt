/*
 * Holds the home game card entry point, which takes the context, the home view model, and the
 * composer and changed flags.
 */
package app.gamecards

import android.content.Context
import app.offers.actions.HomeViewModel
import runtime.ComposerImpl

object GameCardComposable {
    /** A compiled home game card; it needs the Compose runtime's own composer. */
    fun GameCard(context: Context, viewModel: HomeViewModel, composer: ComposerImpl, changed: Int): Unit =
        throw UnsupportedOperationException()
}
