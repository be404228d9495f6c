/*
 * Builds the list of offers to show a user. It reads the stored country code, fetches the user's
 * offers and the current offer list, and drops each current offer whose id/details pair already
 * appears among the user's offers. A failed user-offer fetch counts as having none, so nothing is
 * removed. The result is a success with the remaining offers, or an error when none remain.
 */
package app.rewards

import app.remote.CofferRepo
import app.remote.OfferRepo
import app.remote.TokenRepo
import app.resource.Resource
import app.resource.ResourceError
import app.resource.ResourceSuccess
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import com.solromex.newearnapps.data.remote.responses.UserCOffers
import timber.log.Timber

class OfferRepository(
    private val tokenSource: CofferRepo,
    private val offerSource: OfferRepo,
    private val detailsSource: TokenRepo
) {
    val apiKey = "YOUR_API_KEY"

    suspend fun fetchOffers(): Resource<List<OfferResponseItem>> {
        val countryCode = detailsSource.tokenDao.getToken().countryCode
        Timber.d("cc starting  $countryCode")

        val offer1Response = tokenSource.fetchCOffers()

        val userCOffers: UserCOffers? = when (offer1Response) {
            is ResourceSuccess -> {
                Timber.d("Success COffers details")
                offer1Response.data
            }

            is ResourceError -> {
                Timber.d("Failed to get COffers details")
                null
            }
        }

        if (userCOffers != null) {
            Timber.d("coffers is $userCOffers")
        } else {
            Timber.d("coffers is null")
        }

        val offer2Response = offerSource.fetchOffer(apiKey, countryCode)

        // Missing data from the offer fetch becomes an empty list, which ends in the error result.
        val listOfOffer: List<OfferResponseItem> = offer2Response.data?.offers ?: emptyList()
        Timber.d("listOfOffer is $listOfOffer")

        // User-offer entries must match these keys as exact strings: id 7 with details "abc"
        // becomes "7/abc", and an entry with other details does not match.
        val combinedList: List<String> =
            listOfOffer.map { offer -> "${offer.id}/${offer.details}" }
        Timber.d("filteredList is : $combinedList")

        // Ids of the user's offers that are still present in the current offer list.
        val filteredList: List<Int> = userCOffers?.COffers?.let { coffers_list ->
            coffers_list.filter { details -> details in combinedList }
                .mapNotNull { details -> details.split("/").firstOrNull()?.toIntOrNull() }
        } ?: emptyList()
        Timber.d("filteredCoffers is : $filteredList")

        // For example, offers 7 and 9 with filteredList [7] leave only offer 9.
        val excludedOffers =
            listOfOffer.filter { offer -> offer.id !in filteredList }
        Timber.d("filteredOffers is : $excludedOffers")

        return if (excludedOffers.isNotEmpty()) {
            ResourceSuccess(excludedOffers, null)
        } else {
            ResourceError(null, "No Offers Available")
        }
    }
}
