/*
 * Builds the home screen and the wallet's transaction row with Jetpack Compose. Screen reads
 * offerState from the Hilt HomeViewModel and rebuilds the list whenever that state changes;
 * offers, an error with Retry, or a spinner fill the Hot Tasks slot. Taps go three ways: offer
 * rows and the game card navigate through the NavController, the prize card starts an activity,
 * and the other cards hand an event to the view model. TaskCard gives every card the same height,
 * shape and trailing gap, and the private pieces are only called from Screen.
 */
package app.navigation

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.offers.actions.HomeViewModel
import app.offers.actions.OfferStateLoadEffect
import app.offers.actions.TyrCard
import app.rewards.AppPrizeCard
import app.rewards.CpxSurveyCard
import app.rewards.HotTasksHeader
import app.rewards.PlayGamesCard
import app.rewards.RetryButton
import app.rewards.SpacerItem
import app.rewards.TelegramCard
import app.rewards.TimeWallCard
import app.util.AppUtils
import coil.compose.SubcomposeAsyncImage
import com.fentavio.appsprize.ui.AppsPrizeActivity
import com.solromex.newearnapps.R
import com.solromex.newearnapps.data.remote.responses.TransactionList
import com.solromex.newearnapps.presentation.offerscreen.TheOffer
import app.offers.actions.CpxSurveyCard as CpxSurveyEvent
import app.offers.actions.TelegramCard as TelegramEvent
import app.offers.actions.TimeWallCard as TimeWallEvent

object ErrorMessageComposable {
    /**
     * The home screen: the home list over the bottom bar (0.85 / 0.15 of the height). The list
     * holds the banner, "Hot Tasks" with the server's offers (or the error and Retry), then the
     * task cards, each sending its event to [HomeViewModel], and the game card.
     */
    @Composable
    fun Screen(navController: NavController, items: List<Any>) {
        // hiltViewModel scopes the view model to the current back stack entry, so recompositions
        // and Retry reuse the same instance and its offerState.
        val viewModel: HomeViewModel = hiltViewModel()
        // collectAsState turns the StateFlow into State, so every new offer state recomposes the
        // list below.
        val offerState = viewModel.offerState.collectAsState()
        val context = LocalContext.current
        // Retry bumps the count, and each new count runs the reload effect once.
        val reloads = remember { mutableIntStateOf(0) }
        // The effect only enters composition once the count is above zero, so the first
        // composition starts no reload; a key change such as 1 to 2 cancels any running load and
        // starts a new one.
        if (reloads.intValue > 0) {
            LaunchedEffect(reloads.intValue, block = OfferStateLoadEffect(viewModel))
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // The two weights split the Column's height: with 800 dp the list gets 680 dp and the
            // bar 120 dp.
            Box(
                modifier = Modifier.weight(0.85f).fillMaxWidth().background(
                    Brush.verticalGradient(listOf(Color(0xFFFFF61A), Color(0xFFD8F943), Color(0xFFB1F379), Color(0xFFD2F947)))
                )
            ) {
                // contentPadding adds 42 dp before the first item and 12 dp after the last, inside
                // the scrolling content rather than around the viewport.
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentPadding = PaddingValues(top = 42.dp, bottom = 12.dp)) {
                    item { Banner() }
                    item(content = HotTasksHeader)
                    item(content = SpacerItem)
                    val state = offerState.value
                    // Offers win over an error: with two offers and an error message, the offers
                    // show. Only when offerData is empty does a non-empty errorMessage show the
                    // error and Retry; with both empty, a centered spinner shows until the state
                    // changes.
                    when {
                        state.offerData.isNotEmpty() -> items(state.offerData) { OfferItem(navController, it) }
                        // Retry only bumps the counter; the reload itself runs from the
                        // LaunchedEffect above on the next composition.
                        state.errorMessage.isNotEmpty() -> item { ErrorMessage(state.errorMessage) { reloads.intValue++ } }
                        else -> item { Box(Modifier.fillMaxWidth(), Alignment.Center) { CircularProgressIndicator() } }
                    }
                    item(content = SpacerItem)
                    // This card starts AppsPrizeActivity from the composition's context; the four
                    // cards after it pass an event built with the context to handleEvent instead.
                    item { TaskCard({ context.startActivity(Intent(context, AppsPrizeActivity::class.java)) }, AppPrizeCard) }
                    item { TaskCard({ viewModel.handleEvent(CpxSurveyEvent(context)) }, CpxSurveyCard) }
                    item { TaskCard({ viewModel.handleEvent(TelegramEvent(context)) }, TelegramCard) }
                    item { TaskCard({ viewModel.handleEvent(TimeWallEvent(context)) }, TimeWallCard) }
                    item { TaskCard({ viewModel.handleEvent(TyrCard(context)) }, PlayGamesCard) }
                    item { AppUtils.renderActionButton(context, viewModel) }
                    // The game card uses the same TaskCard frame with its own content and
                    // navigates to the home_game route.
                    item { TaskCard({ navController.navigate("home_game") }) { GameCardContent() } }
                }
            }
            // Index 0 marks Home as selected, so tapping Home here does nothing while the other
            // three navigate.
            BottomBar(navController, items, 0, Modifier.weight(0.15f))
        }
    }

    /** A white rounded task card of the home list; a tap runs [onClick]. */
    @Composable
    private fun TaskCard(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // The whole 100 dp card is the click target; content is laid out in the card's
        // ColumnScope.
        Card(
            modifier = Modifier.fillMaxWidth().height(100.dp).clickable(onClick = onClick),
            shape = RoundedCornerShape(26.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            content = content
        )
        // Emitted after the card, so each card in the list is followed by a 6 dp gap.
        Spacer(modifier = Modifier.height(6.dp))
    }

    /** The banner at the top of the home list. */
    @Composable
    private fun Banner() {
        Box(
            modifier = Modifier.fillMaxWidth().height(80.dp).clip(RoundedCornerShape(24.dp))
                .background(Brush.horizontalGradient(listOf(Color(0xFFFFCFD2), Color(0xFFFBF8CC)))),
            contentAlignment = Alignment.Center
        ) {
            // The banner and the cards build a new FontFamily from R.font.font_bold on each
            // composition.
            Text("Complete tasks, earn coins", style = TextStyle(color = Color.Black, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.font_bold))))
        }
        Spacer(modifier = Modifier.height(18.dp))
    }

    /** The game card's content, laid out like the other task cards: it opens the games screen. */
    @Composable
    private fun GameCardContent() {
        // The 12 dp padding here equals an offer row's 10 dp padding plus its 2 dp spacer, so the
        // game image lines up with the offer logos.
        Row(modifier = Modifier.fillMaxSize().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.fire),
                contentDescription = "Games image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp))
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text("Games", style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.font_bold))))
        }
    }

    /**
     * One offer: its logo, its name up to the first ".", its reward (the first event's payout ×
     * 1000) and "GET"; a tap opens the offer's details.
     */
    @Composable
    private fun OfferItem(navController: NavController, offer: TheOffer) {
        // One lambda serves both the card tap and the GET button; the offer id becomes the path
        // segment after offer_detail_screen/.
        val open = { navController.navigate("offer_detail_screen/${offer.id}") }
        val font = FontFamily(Font(R.font.font_bold))
        TaskCard(open) {
            Row(modifier = Modifier.fillMaxSize().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.width(2.dp))
                // Coil loads the logo from offer.logo; a failed load keeps showing the spinner,
                // the same as while loading.
                SubcomposeAsyncImage(
                    model = offer.logo,
                    contentDescription = null,
                    modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                    loading = { CircularProgressIndicator() },
                    error = { CircularProgressIndicator() }
                )
                Spacer(modifier = Modifier.width(20.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // substringBefore returns the whole name when it has no dot: "Quiz. Earn more"
                    // shows "Quiz", and "Quiz" stays "Quiz".
                    Text(offer.name.substringBefore("."), modifier = Modifier.offset(y = 4.dp), style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = font))
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(id = R.drawable.coin), contentDescription = "Coin Image", modifier = Modifier.size(24.dp))
                        Spacer(modifier = Modifier.width(6.dp))
                        // Only the first event's payout counts. A payout of 0.5 shows 500; with no
                        // events, or a null payout, the text is 0.
                        val reward = offer.events.firstOrNull()?.payout
                        Text("${reward?.times(1000) ?: 0}", modifier = Modifier.offset(y = 2.dp), style = TextStyle(color = Color.Gray, fontSize = 18.sp, fontFamily = font))
                    }
                }
                Button(onClick = open, shape = RoundedCornerShape(28.dp)) {
                    Text("GET", style = TextStyle(color = Color.White, fontSize = 22.sp, fontFamily = font))
                }
            }
        }
    }

    /** The offers' error (e.g. "No Offers Available") with Retry, which loads them again. */
    @Composable
    private fun ErrorMessage(message: String, onRetry: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, style = TextStyle(color = Color.Black, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.font_medium))))
            Spacer(modifier = Modifier.height(10.dp))
            Button(onClick = onRetry, content = RetryButton)
        }
    }

    /**
     * One wallet transaction: what it was for, its kind and its amount (credits green, debits red).
     * The last row gets rounded bottom corners; the rows above it a divider.
     */
    @Composable
    fun TransactionRow(isLast: Boolean, transaction: TransactionList, isSecondLast: Boolean) {
        // Only the last row rounds its bottom corners, at 16 dp; the others use a zero-radius
        // shape, so the rows join into one block.
        val shape = if (isLast) RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp) else RoundedCornerShape(0.dp)
        Column(modifier = Modifier.fillMaxWidth().clip(shape).background(Color.White)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(transaction.offername, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
                    Text(transaction.type, color = Color.Gray, fontSize = 12.sp)
                }
                val amount = transaction.amount
                // A zero or positive amount gets a plus sign and green, a negative one red with
                // its own minus sign. If the amount has a fraction, toLong drops it toward zero:
                // 12.7 shows +12 and -3.9 shows -3.
                Text(
                    (if (amount >= 0) "+" else "") + amount.toLong(),
                    color = if (amount >= 0) Color(0xFF2E7D32) else Color(0xFFC62828),
                    fontWeight = FontWeight.Bold
                )
            }
            // The divider under the second-last row is LightGray, and the one under every earlier
            // row is the paler 0xFFEEEEEE; the last row has none.
            if (!isLast) HorizontalDivider(color = if (isSecondLast) Color.LightGray else Color(0xFFEEEEEE))
        }
    }
}
