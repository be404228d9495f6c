package refresh

import auth.TokenRefresher

/** The callbacks of a token refresh, for the [refresher] that started it. */
class RefreshCallbacks(val refresher: TokenRefresher)
