package app.rewards

import app.ads.AdCallbackHandler

/**
 * sendUserDetail and getToken share the AdCallbackHandler type.
 */
data class UseCases(
    val loadOffer: OfferRepository,
    val sendUserDetail: AdCallbackHandler,
    val saveToken:SignInUseCase,
    val getToken: AdCallbackHandler
)
