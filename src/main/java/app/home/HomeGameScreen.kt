/*
 * Lists the server's games and gates each one behind a rewarded ad. GameEventSink supplies the
 * loading, error and game data, while HomeViewModel runs the ad. A tap stores the game in picked,
 * which shows WatchAdDialog. Confirming clears picked, hands HomeViewModel the NavController and
 * the game's URL, and only then sends the GameCard event.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.offers.actions.GameCard
import app.offers.actions.HomeViewModel
import app.promo.backTopBar
import coil.compose.SubcomposeAsyncImage
import com.solromex.newearnapps.MainActivity
import com.solromex.newearnapps.R
import com.solromex.newearnapps.data.remote.responses.GameResponseItem
import gamescreen.GameEventSink

/**
 * The server's games, each with its image and name. Tapping one asks "Watch Ad to Start Game";
 * watching starts the ad through HomeViewModel (GameCard): after MBridge's rewarded video the picked
 * game opens; after the other ads the game reward is given and the games page opens.
 */
@Composable
fun HomeGameScreen(navController: NavHostController) {
    // Both view models come from the same back stack entry: one for the games list, one for the ad
    // flow.
    val viewModel: GameEventSink = hiltViewModel()
    val homeViewModel: HomeViewModel = hiltViewModel()
    // Delegated, so every read of state follows the sink's latest emission.
    val state by viewModel.state.collectAsState()
    // The screen must be hosted in MainActivity, or this cast throws ClassCastException.
    val activity = LocalContext.current as MainActivity
    // Null means no dialog; setting a game shows WatchAdDialog. This is remember, not
    // rememberSaveable, so the choice is lost when the activity is recreated.
    var picked by remember { mutableStateOf<GameResponseItem?>(null) }

    Box(
        modifier = Modifier.fillMaxSize().background(
            Brush.verticalGradient(listOf(Color(0xFF460483), Color(0xFF7B2FBE), Color(0xFFB06AE8)))
        )
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // backTopBar returns a composable lambda, which is invoked here in place.
            backTopBar(navController)()
            Text(
                text = "Games",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(color = Color.White, fontSize = 26.sp, fontFamily = FontFamily(Font(R.font.time)))
            )
            // Order matters: loading wins over an error message, and an empty errorMessage with no
            // games shows an empty list.
            when {
                state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.errorMessage.isNotEmpty() -> Text(state.errorMessage, modifier = Modifier.padding(16.dp), color = Color.White)
                else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each row's click only sets picked; nothing starts until the dialog is
                    // confirmed.
                    items(state.gameData) { game -> GameItem(game) { picked = game } }
                }
            }
        }
    }

    // game and gameLink are set before handleEvent, so the ad flow that event starts can read them
    // when the ad ends.
    picked?.let { game ->
        WatchAdDialog(
            title = "Watch Ad to Start Game",
            onConfirm = {
                picked = null
                // MBridge's ad callbacks open this game once its video has closed.
                homeViewModel.game = navController
                homeViewModel.gameLink = game.url
                homeViewModel.handleEvent(GameCard(activity))
            },
            onDismiss = { picked = null },
            text = game.name
        )
    }
}

/** One game: its image and its name on a rounded white card. */
@Composable
private fun GameItem(game: GameResponseItem, onClick: () -> Unit) {
    // The whole card is clickable, not only the image or the name.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Loads imageUrl inside a 70 by 72dp clipped box; if loading fails, a 48dp coin
            // drawable shows in its place.
            SubcomposeAsyncImage(
                model = game.imageUrl,
                contentDescription = game.name,
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                error = { Image(painterResource(R.drawable.coin), null, Modifier.size(48.dp)) }
            )
            // A 20dp gap separates the image from the name.
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                text = game.name,
                style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.font_bold)))
            )
        }
    }
}

/** The prompt before a game: a rounded card with the title, the text and two buttons. */
@Composable
private fun WatchAdDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, text: String) {
    // A back press or an outside tap calls onDismiss, which clears picked and closes the dialog.
    Dialog(onDismissRequest = onDismiss) {
        // Padding comes after the height, so the 240dp box holds a card 208dp tall (240 minus 16
        // at the top and 16 at the bottom).
        Card(modifier = Modifier.fillMaxWidth().height(240.dp).padding(16.dp), shape = RoundedCornerShape(24.dp)) {
            // The column centers the title, the text and the button row inside the card.
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(title, modifier = Modifier.padding(horizontal = 4.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // The text line shows the game's name under the title.
                Text(text, color = Color.Gray)
                Spacer(modifier = Modifier.height(12.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // Watch Ad and Cancel both clear picked; only Watch Ad starts the ad.
                    Button(onClick = onConfirm, modifier = Modifier.padding(8.dp)) { Text("Watch Ad") }
                    Button(onClick = onDismiss, modifier = Modifier.padding(8.dp)) { Text("Cancel") }
                }
            }
        }
    }
}
