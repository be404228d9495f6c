package app.gamecards

import android.content.Context
import app.offers.actions.HomeViewModel

object GameCardComposable {
    /** A compiled home game card; it needs the Compose runtime's own composer. */
    fun GameCard(context: Context, viewModel: HomeViewModel, composer: M.p_2, changed: Int): Unit =
        throw UnsupportedOperationException()
}
