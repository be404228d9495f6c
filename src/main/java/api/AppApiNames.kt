/*
 * Aliases only: each name is exactly its app.api type, so the two names are interchangeable.
 */
package api

// The app.api interfaces under the names the DI providers use.
typealias COffersApi = app.api.CoffersApi
typealias CheckInApi = app.api.PromoApi
/**
 * GamesRewardApi's only call posts to deleteaccount.
 */
typealias DeleteAccountApi = app.api.GamesRewardApi
typealias GameRewardApi = app.api.GiveRewardApi
typealias OfferApi = app.api.OfferApi
typealias WithdrawApi = app.api.WithdrawApi
