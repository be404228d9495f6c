/*
 * Serves the offer list as a cold Flow: every collect calls fetchOffers again and emits exactly
 * one Resource. Successful lists are stored in a per-instance HashMap under cacheKey, which
 * getCacheData reads back.
 */
package app.offers.actions

import app.rewards.OfferRepository
import com.solromex.newearnapps.presentation.offerscreen.TheOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceSuccess

/** The offers of the data the cache holds under a key. */
class CachedOffers(val data: List<TheOffer>)

/**
 * The home screen's offers: collecting it fetches them from [offerRepository] and emits the result;
 * a successful list is also kept under [cacheKey].
 */
class OfferCacheServiceImp(
    private val offerRepository: OfferRepository
) : Flow<Resource<List<TheOffer>>> {

    val cacheKey = "offers"

    private val cache = HashMap<String, CachedOffers>()

    override suspend fun collect(collector: FlowCollector<Resource<List<TheOffer>>>) {
        val result = offerRepository.fetchOffers()
        // A success with null data caches an empty list; a failure leaves the earlier cached list
        // in place.
        if (result is ResourceSuccess) updateCache(cacheKey, result.data ?: emptyList())
        collector.emit(result)
    }

    fun getCacheData(key: String): CachedOffers? = cache[key]

    fun updateCache(key: String, data: List<TheOffer>) {
        cache[key] = CachedOffers(data)
    }
}
