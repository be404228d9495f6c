/*
 * Fetches one offer by id and country code from OfferApi, without any stored token, and wraps the
 * outcome in ResourceRemote.
 */
package app.remote

import app.api.OfferApi
import app.resource.ResourceRemote
import com.solromex.newearnapps.data.remote.responses.OfferResponse
import javax.inject.Inject
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class OfferRepo @Inject constructor(
    private val api: OfferApi
) {
    suspend fun fetchOffer(offerId: String, code: String):ResourceRemote<OfferResponse?>{
        return try {
            // The limit is 3000 ms; a timeout or any API exception is logged at debug level and
            // returned as Error with a null payload.
            val offer = withTimeout(3000){
                api.getOffer(offerId = offerId, countryCode = code)
            }
            ResourceRemote.Success(data = offer,null)
        }catch (e:Exception){
            Timber.d("Can't fetch OfferJson $e")
            ResourceRemote.Error(null,"Can't fetch OfferJson")
        }
    }
}
