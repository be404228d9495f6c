package withdraw

/** The wallet's view model, as the withdraw cards know it. */
typealias WithdrawViewModel = app.wallet.WalletViewModel
