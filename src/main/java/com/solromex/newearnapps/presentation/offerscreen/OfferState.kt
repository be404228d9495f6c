/*
 * Holds an offer screen's state: offer list, loading, error text and three flags.
 */
package com.solromex.newearnapps.presentation.offerscreen

data class OfferState(
    val offerData: List<TheOffer> = emptyList(),
    var isLoading: Boolean = false,
    val errorMessage: String = "",
    val showDialog: Boolean = false,
    val showAppPrize: Boolean = false,
    val showPubScale: Boolean = false

)
