/*
 * Holds the refer screen's state and turns screen events into background requests. Promo, check-in
 * and delete events each run on the IO dispatcher, set the shared uiState to loading, then replace
 * it with a result or a failure, so whichever request finishes last decides what the screen shows.
 * Check-in and delete keep their job in a field so a second event is ignored while one is active;
 * promo events start a new coroutine each time. The spin event opens a web page in a custom tab.
 */
package app.promo

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.GameCardComposable
import app.logging.GameDataLogger
import app.offer.screen.fetchAdvertisingId
import app.remote.GamesRewardRepo
import app.remote.PromoCodeRepo
import app.remote.PromoRequestRepo
import app.rewards.UseCases
import com.solromex.newearnapps.presentation.referScreen.ReferState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReferViewModel(
    val useCases: UseCases,
    val promoRequestRepo: PromoRequestRepo,
    val checkInRequestRepo: PromoCodeRepo,
    val deleteAccountRepo: GamesRewardRepo
): ViewModel() {

    /**
     * _referState is the writable holder; referState exposes the same object, typed as
     * MutableState, so callers can write it too.
     */
    val _referState = mutableStateOf(ReferState())
    val referState: MutableState<ReferState> = _referState

    /**
     * Starts with a default state; the request branches and promoPaymentFlow replace it, and
     * uiState is a read-only view of the same flow.
     */
    val _uiState = MutableStateFlow(ApplyPromoUiState())
    val uiState: StateFlow<ApplyPromoUiState> = _uiState.asStateFlow()

    /**
     * checkInJob and deleteAccountJob hold the running request and are reset to null in its
     * finally block; promoJob is only reset, by promoPaymentFlow.
     */
    var promoJob: Job? = null
    var checkInJob: Job? = null
    var deleteAccountJob: Job? = null

    fun handleEvent(event: GameCardComposable) {
        when(event) {
            is ApplyPromoCode -> {
                // There is no job check here, so repeated events run promo requests concurrently.
                viewModelScope.launch(Dispatchers.IO) {
                    promoPaymentFlow(event.promoDetail)
                }
            }
            is CheckIn -> {
                // Skip while a check-in request is still running (a job that ended before it was
                // stored counts as none)
                if (checkInJob?.isActive != true) {
                    checkInJob = viewModelScope.launch(Dispatchers.IO) {
                        try {
                            _uiState.update { ApplyPromoUiState.withLoading(it) }
                            val promoMsg = checkInRequestRepo.fetchPromoCode()
                            val isPaymentSuccessful = promoMsg.data != null
                            if (promoMsg.data != null) {
                                // Replaces the whole state, so fields other than promoResult
                                // return to their defaults. When data is null, the failure and its
                                // message replace it.
                                _uiState.value = ApplyPromoUiState(promoResult = PromoResult(promoMsg.data))
                            } else _uiState.value = ApplyPromoUiState.failed(promoMsg.message)
                            GameDataLogger.log("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${_uiState.value.promoResult}")
                        } catch (e: IOException) {
                            GameDataLogger.log("Daily CheckIn Payment Failed!!")
                            _uiState.value = ApplyPromoUiState.failed(null)
                        } finally {
                            // Clearing in finally lets the next CheckIn start even after a failure
                            // or cancellation.
                            checkInJob = null
                        }
                    }
                }
            }
            DeleteAccount -> {
                // Skip while a delete request is still running
                if (deleteAccountJob?.isActive != true) {
                    deleteAccountJob = viewModelScope.launch(Dispatchers.IO) {
                        try {
                            _uiState.update { ApplyPromoUiState.withLoading(it) }
                            val gamesMsg = deleteAccountRepo.fetchGamesReward()
                            val isPaymentSuccessful = gamesMsg.data != null
                            // Same result handling as the check-in branch, using the games reward
                            // response.
                            if (gamesMsg.data != null) {
                                _uiState.value = ApplyPromoUiState(promoResult = PromoResult(gamesMsg.data))
                            } else _uiState.value = ApplyPromoUiState.failed(gamesMsg.message)
                            GameDataLogger.log("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${_uiState.value.promoResult}")
                        } catch (e: IOException) {
                            GameDataLogger.log("Daily CheckIn Payment Failed!!")
                            _uiState.value = ApplyPromoUiState.failed(null)
                        } finally {
                            deleteAccountJob = null
                        }
                    }
                }
            }
            is SpinOpen -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val context = event.context
                    // The advertising id is fetched inside the coroutine and appended to the page
                    // URL as a query parameter.
                    val advertisingId = fetchAdvertisingId(context)
                    val url = "https://support.quiblonix.com/scene?sk=YOUR_SITE_KEY&lzdid=$advertisingId"
                    val customTabsIntent = CustomTabsIntent.Builder()
                    // setShowTitle makes the tab show the page title instead of only the URL.
                    customTabsIntent.setShowTitle(true)
                    val customTabsIntent2 = customTabsIntent.build()
                    customTabsIntent2.launchUrl(context, Uri.parse(url))
                }
            }
        }
    }
}
