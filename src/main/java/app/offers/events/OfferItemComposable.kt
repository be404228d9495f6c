/*
 * Lets app.offers.events refer to offeritems.OfferItemComposable by a local name.
 */
package app.offers.events

typealias OfferItemComposable = offeritems.OfferItemComposable
