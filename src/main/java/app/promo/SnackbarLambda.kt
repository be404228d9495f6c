/*
 * Wraps a SnackbarHost bound to the given state as a reusable composable lambda.
 */
package app.promo

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

fun snackbarHost(snackbarHostState: SnackbarHostState): @Composable () -> Unit = {
    SnackbarHost(hostState = snackbarHostState)
}
