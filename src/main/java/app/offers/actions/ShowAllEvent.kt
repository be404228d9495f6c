package app.offers.actions

import offeritems.OfferItemComposable

/** Shows the cached offers again, reshuffled. */
object ShowAllEvent : OfferItemComposable()
