/*
 * Bundles the offer, sign-in and token dependencies into one object. Offers go through a single
 * cache service, tokens are read from the handler's repository, and verification delegates to
 * SignInUseCase.
 */
package app.rewards

import android.net.Uri
import app.ads.AdCallbackHandler
import app.offers.actions.OfferCacheServiceImp
import app.remote.TokenRepo
import app.signin.SendToken
import com.solromex.newearnapps.data.models.Token
import resource.Resource

data class UseCases(
    val loadOffer: OfferRepository,
    val sendUserDetail: AdCallbackHandler,
    val saveToken:SignInUseCase,
    val getToken: AdCallbackHandler
) {
    val offerRepository: OfferRepository get() = loadOffer

    /**
     * Built once for each instance, so every getOffersUseCase call returns the same service.
     */
    private val offersUseCase = OfferCacheServiceImp(loadOffer)

    fun getOffersUseCase(): OfferCacheServiceImp = offersUseCase

    /**
     * Throws ClassCastException when the handler's repository is not a TokenRepo.
     */
    suspend fun getToken(): Token = (getToken.repository as TokenRepo).tokenDao.getToken()

    /** The CPX survey wall for the signed-in user. */
    suspend fun getTimeWallSurveyUseCase(): Resource<String> = Resource.Success(
        "https://offers.cpx-research.com/index.php?app_id=YOUR_CPX_APP_ID&ext_user_id=" + Uri.encode(getToken().userEmail, "@")
    )

    suspend fun verifyToken(sendToken: SendToken): Boolean =
        saveToken.signIn(sendToken.context, sendToken.token, sendToken.referEmail, sendToken.androidId)
}
