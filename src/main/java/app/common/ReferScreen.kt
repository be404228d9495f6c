/*
 * Draws the refer screen and routes its taps to ReferViewModel. The view model's uiState flow
 * feeds a snackbar effect, its referState gives the invite code, and an effect on first
 * composition loads that state. The promo field's text lives only in this composable until Apply
 * sends it, while check-in and spin send events that carry no typed text.
 */
package app.common

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.BottomBar
import app.promo.ApplyPromoCode
import app.promo.CheckIn
import app.promo.ReferViewModel
import app.promo.SpinOpen
import app.promo.backTopBar
import app.promo.inviteCardContent
import app.promo.referEffectFlow
import app.promo.referStateLoader
import app.promo.shareButtonContent
import app.promo.snackbarHost
import com.solromex.newearnapps.data.remote.responses.PromoDetail

/**
 * The refer screen: the invite card, the user's invite code and its share button, a promo code
 * field, the daily check-in and the spin; the server's answers show in a snackbar.
 */
@Composable
fun ReferScreen(navController: NavHostController, items: List<Any>, viewModel: ReferViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Remembered so the same host survives recomposition; referEffectFlow shows the server's
    // messages through it.
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState turns the flow into State, so reading uiState.value below recomposes when the
    // view model emits.
    val uiState = viewModel.uiState.collectAsState()
    // remember, not rememberSaveable, so the typed code is lost when the activity is recreated.
    val promoCode = remember { mutableStateOf("") }
    // The share button's click lambda captures the value read at the recomposition that built it.
    val inviteCode = viewModel.referState.value.refercode
    // Built again on every recomposition; every styled text below uses it.
    val fontFamily = FontFamily(Font(2131296257))

    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.referStateLoader() }
    // Keyed on promoResult: when the result changes from A to B the running effect is cancelled
    // and restarted, but the same result arriving again does not restart it.
    LaunchedEffect(uiState.value.promoResult) { referEffectFlow(snackbarHostState, uiState) }

    // The transparent container lets the gradient behind the Scaffold show. The column applies the
    // Scaffold's insets before scrolling and the 16dp padding inside the scrolled content. If
    // items is bottomBarItems, index 2 marks refer (home 0, wallet 1, refer 2, user 3).
    Scaffold(
        modifier = Modifier.background(Brush.verticalGradient(listOf(Color(0xFFFAEED3), Color(0xFFE9D7FF)))),
        topBar = backTopBar(navController),
        snackbarHost = snackbarHost(snackbarHostState),
        bottomBar = { BottomBar(navController, items, 2) },
        containerColor = Color.Transparent
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // inviteCardContent supplies the whole body of the first card.
            Card(shape = RoundedCornerShape(30.dp), content = inviteCardContent)
            Spacer(modifier = Modifier.height(16.dp))
            Card(shape = RoundedCornerShape(30.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // weight(1f) gives the text all the width the round share button leaves.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The newline puts the code on its own line under the label.
                    Text(
                        "Your Invite Code is : \n$inviteCode",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(color = Color.Black, fontSize = 22.sp, fontFamily = fontFamily)
                    )
                    // The plain-text send intent carries only the invite code; wrapping it in
                    // createChooser with a null title makes the system show the picker instead of
                    // a remembered default app.
                    Button(
                        onClick = {
                            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteCode)
                            context.startActivity(Intent.createChooser(share, null))
                        },
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF9239E2)),
                        content = shareButtonContent
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Controlled field: each edit is written to promoCode, and the new value flows back in
            // as value.
            OutlinedTextField(
                value = promoCode.value,
                onValueChange = { promoCode.value = it },
                label = { Text("Enter Promo Code") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Sends whatever the field holds, an empty string included, since nothing checks it
            // first; the cast requires the context to be an Activity.
            Button(
                onClick = { viewModel.handleEvent(ApplyPromoCode(context as Activity, PromoDetail(promoCode.value))) },
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF460483))
            ) {
                Text("Apply", style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The two event buttons sit side by side, 12dp apart.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // CheckIn carries no data, so each tap sends the same event again.
                Button(onClick = { viewModel.handleEvent(CheckIn) }, shape = RoundedCornerShape(28.dp)) {
                    Text("Daily Check-In", style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily))
                }
                // SpinOpen takes the plain context, not the Activity cast that Apply uses.
                Button(onClick = { viewModel.handleEvent(SpinOpen(context)) }, shape = RoundedCornerShape(28.dp)) {
                    Text("Spin", style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily))
                }
            }
        }
    }
}
