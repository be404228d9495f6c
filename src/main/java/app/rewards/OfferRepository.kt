package app.rewards

import app.remote.CofferRepo
import app.remote.OfferRepo
import app.remote.TokenRepo
import F9.d_2
import app.resource.Resource
import app.resource.ResourceError
import app.resource.ResourceSuccess
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import com.solromex.newearnapps.data.remote.responses.UserCOffers

class OfferRepository(
    private val tokenSource: CofferRepo,
    private val offerSource: OfferRepo,
    private val detailsSource: TokenRepo
) {
    val apiKey = "YOUR_API_KEY"

    suspend fun fetchOffers(): Resource<List<OfferResponseItem>> {
        val countryCode = detailsSource.tokenDao.getToken().countryCode
        d_2.a.a("cc starting  $countryCode")

        val offer1Response = tokenSource.fetchCOffers()

        // A failed fetch of the user's offers is not fatal. It only turns off the exclusion below.
        val userCOffers: UserCOffers? = when (offer1Response) {
            is ResourceSuccess -> {
                d_2.a.a("Success COffers details")
                offer1Response.data
            }

            is ResourceError -> {
                d_2.a.a("Failed to get COffers details")
                null
            }
        }

        if (userCOffers != null) {
            d_2.a.a("coffers is $userCOffers")
        } else {
            d_2.a.a("coffers is null")
        }

        // Runs even when the first fetch failed.
        val offer2Response = offerSource.fetchOffer(apiKey, countryCode)

        // A missing body or offer list counts as no offers.
        val listOfOffer: List<OfferResponseItem> = offer2Response.data?.offers ?: emptyList()
        d_2.a.a("listOfOffer is $listOfOffer")

        // Keys join id and details, e.g. "7/abc". A user entry matches only when both parts agree.
        // Only the text before the first "/" is read back as the id, and entries whose id is not
        // numeric are skipped.
        val combinedList: List<String> =
            listOfOffer.map { offer -> "${offer.id}/${offer.details}" }
        d_2.a.a("filteredList is : $combinedList")

        // Ids of the user's offers that are still present in the current offer list.
        val filteredList: List<Int> = userCOffers?.COffers?.let { coffers_list ->
            coffers_list.filter { details -> details in combinedList }
                .mapNotNull { details -> details.split("/").firstOrNull()?.toIntOrNull() }
        } ?: emptyList()
        d_2.a.a("filteredCoffers is : $filteredList")

        // Offers with a matched id are dropped. Without user offers, every offer is kept.
        val excludedOffers =
            listOfOffer.filter { offer -> offer.id !in filteredList }
        d_2.a.a("filteredOffers is : $excludedOffers")

        // An empty result is reported as an error, whether there were no offers or all were
        // excluded.
        return if (excludedOffers.isNotEmpty()) {
            ResourceSuccess(excludedOffers, null)
        } else {
            ResourceError(null, "No Offers Available")
        }
    }
}
