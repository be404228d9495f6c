package offeritems

/** An event sent from a home-screen item to HomeViewModel.handleEvent. */
abstract class OfferItemComposable
