/*
 * Draws the user screen in a Scaffold with a snackbar host and the bottom bar: a card with the
 * email and invite code, a card that opens the quiz, and a delete button. On entry it asks the
 * view model to load the refer state, and each new promo result is passed to referEffectFlow,
 * which shows it in the snackbar. Deletion goes through a confirmation dialog, and only that
 * dialog's confirm button sends DeleteAccount to the view model.
 */
package app.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.BottomBar
import app.promo.DeleteAccount
import app.promo.ReferViewModel
import app.promo.referEffectFlow
import app.promo.referStateLoader
import app.promo.snackbarHost
import app.quiz.ui.confirmButtonContent
import app.quiz.ui.dismissButtonContent

/**
 * The user screen: the user's email and invite code, the way to the quiz, and account deletion
 * (asked for confirmation first); the server's answer shows in a snackbar.
 */
@Composable
fun UserScreen(navController: NavHostController, items: List<Any>, viewModel: ReferViewModel = hiltViewModel()) {
    // Remembered so the same snackbar host survives recompositions; the Scaffold and
    // referEffectFlow share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collecting uiState makes the screen recompose on each new UI state, new promo results
    // included.
    val uiState = viewModel.uiState.collectAsState()
    // True while the delete confirmation dialog is showing; it resets when the screen leaves
    // composition.
    val confirmDelete = remember { mutableStateOf(false) }
    // Read during composition for the email and invite code shown in the first card.
    val referState = viewModel.referState.value
    // All text on this screen uses this one font family, built from a font resource.
    val fontFamily = FontFamily(Font(2131296257))
    val textStyle = TextStyle(color = Color.Black, fontSize = 20.sp, fontFamily = fontFamily)

    // Keyed on Unit, so the refer state loads once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.referStateLoader() }
    // Keyed on promoResult: each new result cancels the previous run and starts referEffectFlow
    // again with the snackbar host.
    LaunchedEffect(uiState.value.promoResult) { referEffectFlow(snackbarHostState, uiState) }

    Scaffold(
        modifier = Modifier.background(Brush.verticalGradient(listOf(Color(0xFFFFCFD2), Color(0xFFFBF8CC)))),
        snackbarHost = snackbarHost(snackbarHostState),
        bottomBar = { BottomBar(navController, items, 3) },
        containerColor = Color.Transparent
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(shape = RoundedCornerShape(30.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(referState.userEmail, style = textStyle)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The newline puts the invite code on its own line below the label.
                    Text("Your Invite Code is : \n${referState.refercode}", style = textStyle)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The whole card is the tap target and opens the QuizScreen route.
            Card(
                modifier = Modifier.fillMaxWidth().clickable { navController.navigate("QuizScreen") },
                shape = RoundedCornerShape(30.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF9239E2))
            ) {
                Text("Play Quiz", modifier = Modifier.padding(24.dp), style = textStyle.copy(color = Color.White, fontSize = 22.sp))
            }
            Spacer(modifier = Modifier.height(24.dp))
            // This only opens the confirmation dialog; nothing is deleted yet.
            Button(
                onClick = { confirmDelete.value = true },
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE8011B))
            ) {
                Text("Delete Account", style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily))
            }
        }
    }

    // Composed after the Scaffold so it draws above it. Confirm hides the dialog and then sends
    // DeleteAccount; Cancel or a tap outside only hides it.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Delete your account?", style = TextStyle(fontFamily = fontFamily)) },
            text = { Text("Your account and its coins will be removed.", style = TextStyle(fontFamily = fontFamily)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    viewModel.handleEvent(DeleteAccount)
                }, content = confirmButtonContent(fontFamily))
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }, content = dismissButtonContent(fontFamily)) }
        )
    }
}
