/*
 * Renders the outcome of a withdrawal request in a Scaffold with a back top bar and a snackbar
 * host. It borrows the WalletViewModel of the wallet destination on the back stack and reads its
 * paymentState. From that state it shows either a spinner or the result's message. A
 * LaunchedEffect keyed on the result runs PaymentMessageEffect for each new result.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.promo.backTopBar
import app.promo.snackbarHost
import app.wallet.PaymentMessageEffect
import app.wallet.WalletViewModel
import brush.gradientBrush
import com.solromex.newearnapps.R

/**
 * The state of the withdrawal just posted from the wallet (whose view model holds it): a progress
 * indicator while it is sent, then the server's message, also in a snackbar.
 */
@Composable
fun PaymentScreen(navController: NavHostController) {
    // getBackStackEntry throws IllegalArgumentException when no WalletScreen entry is on the back
    // stack, so this screen only works on top of the wallet; remember keeps the lookup until
    // navController changes.
    val walletEntry = remember(navController) { navController.getBackStackEntry("WalletScreen") }
    // Scoping to the wallet entry returns that entry's WalletViewModel, the one holding the
    // request, rather than a new one for this screen.
    val viewModel: WalletViewModel = hiltViewModel(walletEntry)
    val uiState = viewModel.paymentState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on paymentResult, the effect runs on entry and again whenever the result object
    // changes, for example from null to the server's answer.
    LaunchedEffect(uiState.value.paymentResult) {
        PaymentMessageEffect(snackbarHostState, uiState).run()
    }
    Scaffold(
        modifier = Modifier.background(brush = listOf(Color(0xFFFFCFD2), Color(0xFFFBF8CC)).gradientBrush(angle = 300f)),
        topBar = backTopBar(navController),
        snackbarHost = snackbarHost(snackbarHostState),
        containerColor = Color.Transparent
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val style = TextStyle(color = Color.Black, fontSize = 22.sp, fontFamily = FontFamily(Font(R.font.app_font)), textAlign = TextAlign.Center)
            val result = uiState.value.paymentResult
            // The message shows only when loading has finished and a result exists; a finished
            // request without a result still shows the spinner.
            if (uiState.value.isLoading || result == null) {
                CircularProgressIndicator()
                Spacer(modifier = Modifier.height(16.dp))
                Text("Sending your withdrawal request...", style = style)
            } else {
                Text(result.paymentModel.message, style = style)
            }
        }
    }
}
