/*
 * Coroutine effect that fetches offers through the view model's repository and publishes the
 * outcome as a new OfferState copied from the current one.
 */
package app.offers.actions

import com.solromex.newearnapps.presentation.offerscreen.OfferState
import kotlinx.coroutines.CoroutineScope

import resource.ResourceError
import resource.ResourceSuccess

class OfferStateLoadEffect(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.useCases.offerRepository.fetchOffers()) {
            is ResourceSuccess -> {
                // Success stores the returned data and clears any earlier error message.
                val newOfferState = result.data?.let {
                    viewModel.offerState.value.copy(
                        offerData = it,
                        errorMessage = "")
                }
                viewModel.mutableOfferState.value = newOfferState!!
            }
            is ResourceError -> {
                // On error the existing offer data is kept and only the message changes, a null
                // message becoming an empty string.
                val newOfferState = viewModel.offerState.value.copy(
                    errorMessage = result.message ?: "")
                viewModel.mutableOfferState.value = newOfferState
            }
        }
    }
}
