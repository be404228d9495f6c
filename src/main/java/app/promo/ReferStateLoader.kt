/*
 * Reads the stored token through the token repository and rebuilds the refer state, taking email
 * and refer code from the token while keeping tokenValue and showAds.
 */
package app.promo

import app.remote.TokenRepoImpl
import com.solromex.newearnapps.presentation.referScreen.ReferState

suspend fun ReferViewModel.referStateLoader() {
    val token = (useCases.getToken.repository as TokenRepoImpl).tokenSource.getToken()
    val referState = referState.value
    _referState.value = ReferState(
        userEmail = token.userEmail,
        tokenValue = referState.tokenValue,
        showAds = referState.showAds,
        refercode = token.myrefercode
    )
}
