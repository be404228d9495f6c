/*
 * Events the wallet screen sends to its view model; Refresh is a singleton with no data.
 */
package app.wallet

import app.events.ViewEvent

abstract class WalletEvent : ViewEvent() {
    /** Loads the wallet again. */
    object Refresh : WalletEvent()
}
