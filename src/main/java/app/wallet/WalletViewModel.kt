/*
 * Holds the wallet screen's state in walletState and the withdrawal's state in paymentState, each
 * a read-only view of a MutableStateFlow. On creation it fetches wallet details on the IO
 * dispatcher and copies the points, transactions and withdraw settings, or the error message, into
 * the state. onEvent repeats that fetch for WalletEvent.Refresh and passes a PostWithdraw to
 * paymentEvent. WithdrawCoroutine and the failed helper write mutablePaymentState directly, and
 * WithdrawCoroutine also clears paymentJob.
 */
package app.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ViewEvent
import app.remote.WalletRepository
import app.remote.WithdrawRepo
import app.resource.ResourceError
import app.resource.ResourceSuccess
import com.solromex.newearnapps.presentation.walletScreen.WalletState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletViewModel(val walletApiRepo: WalletRepository, val withdrawRequestRepo: WithdrawRepo) :
    ViewModel() {

    private var mutableWalletState = MutableStateFlow(WalletState())
    val walletState = mutableWalletState.asStateFlow()

    /**
     * Starts with isLoading false and no result, so the snackbar effect shows nothing.
     */
    val mutablePaymentState = MutableStateFlow(MakePaymentUiState(false, null))
    val paymentState = mutablePaymentState.asStateFlow()

    /**
     * Cleared to null when a WithdrawCoroutine run ends; onEvent does not assign it.
     */
    var paymentJob: Job? = null

    init {
        // Sets the flag on the WalletState object the flow already holds, so the flow's value
        // stays the same object.
        mutableWalletState.value.isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val wallet = walletApiRepo.fetchWalletDetails()) {
                is ResourceSuccess -> {

                    // If a success carries null data, the !! throws NullPointerException inside
                    // this coroutine.
                    mutableWalletState.value = wallet.data?.let {
                        walletState.value.copy(
                            points = it.points,
                            transactionList = it.transactionList,
                            withdrawSettingList = it.withdrawSettingList,
                            error = null,
                            isLoading = false
                        )
                    }!!
                }

                is ResourceError -> {
                    // A null message becomes an empty string, and loading stops either way.
                    mutableWalletState.value =
                        walletState.value.copy(error = wallet.message ?: "", isLoading = false)
                }

                else -> {}
            }

        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            WalletEvent.Refresh -> {
                viewModelScope.launch(Dispatchers.IO) {
                    when (val wallet = walletApiRepo.fetchWalletDetails()) {
                        is ResourceSuccess -> {

                            // Unlike the initial load, a refresh leaves isLoading as it is.
                            mutableWalletState.value = wallet.data?.let {
                                walletState.value.copy(
                                    points = it.points,
                                    transactionList = it.transactionList,
                                    withdrawSettingList = it.withdrawSettingList,
                                    error = null
                                )
                            }!!
                        }

                        is ResourceError -> {
                            mutableWalletState.value =
                                walletState.value.copy(error = wallet.message ?: "")
                        }

                        else -> {}
                    }
                }
            }

            is PostWithdraw -> {
                // Each PostWithdraw starts its own coroutine, so two events run two requests at
                // once.
                viewModelScope.launch(Dispatchers.IO) {
                    paymentEvent(event, this@WalletViewModel)
                }

            }
        }
    }

}
