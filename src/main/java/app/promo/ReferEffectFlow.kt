/*
 * Shows the result's message in a snackbar when the UI state holds a promo result, and does
 * nothing otherwise; showSnackbar suspends until the snackbar is dismissed.
 */
package app.promo

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.logging.GameDataLogger

suspend fun referEffectFlow(
    snackbarHostState: SnackbarHostState,
    uiState: State<ApplyPromoUiState>
) {
    val promoResult = uiState.value.promoResult
    if (promoResult != null) {
        GameDataLogger.log("LaunchEffect Success!!")
        val postMsg = promoResult.promoModel.message
        snackbarHostState.showSnackbar(postMsg)
    }
}
