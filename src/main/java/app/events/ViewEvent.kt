package app.events

/** An event sent from the wallet screen to WalletViewModel.onEvent. */
abstract class ViewEvent
