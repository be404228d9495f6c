package com.solromex.newearnapps.presentation.offerscreen

import com.solromex.newearnapps.data.remote.responses.OfferResponseItem

/** An offer as the server sends it. */
typealias TheOffer = OfferResponseItem
