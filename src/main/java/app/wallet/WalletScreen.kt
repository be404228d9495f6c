/*
 * Draws the wallet from walletState as a scrolling list: a header with a refresh button, the coin
 * total card, an error with retry when there is one, the transactions section and the withdraw
 * options, above a fixed bottom bar. Refresh and retry send the same Refresh event, and the list
 * redraws from whatever state the view model emits next.
 */
package app.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.BottomBar
import app.rewards.RetryButton
import app.util.AppUtils
import brush.gradientBrush
import com.solromex.newearnapps.R
import theme.Primary
import theme.Secondary

/**
 * The wallet: the user's coins, the transactions and the withdraw options the server sends, and
 * the bottom bar. Refresh loads the wallet again; a load error shows with a Retry button.
 */
@Composable
fun WalletScreen(navController: NavHostController, items: List<Any>, viewModel: WalletViewModel = hiltViewModel()) {
    // Delegated through collectAsState, so every emitted wallet state recomposes the screen.
    val state by viewModel.walletState.collectAsState()
    val fontFamily = FontFamily(Font(R.font.app_font))
    val title = TextStyle(color = Color.Black, fontSize = 20.sp, fontFamily = fontFamily)
    Column(
        modifier = Modifier.fillMaxSize()
            .background(brush = listOf(Primary, Secondary, Primary, Secondary).gradientBrush(angle = 340f))
    ) {
        // weight(1f) gives the list all the height the bottom bar leaves, so the bar stays pinned
        // at the bottom and only the list scrolls.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 12.dp)) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("My Wallet", modifier = Modifier.weight(1f), style = title.copy(fontSize = 26.sp))
                    IconButton(onClick = { viewModel.onEvent(WalletEvent.Refresh) }) {
                        Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.Black)
                    }
                }
            }
            item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(30.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(R.drawable.coin), contentDescription = null, modifier = Modifier.size(48.dp))
                        Spacer(modifier = Modifier.width(16.dp))
                        Column {
                            Text("Total Coins", color = Color.Gray, fontSize = 14.sp)
                            // Converted to Long before printing, so only whole coins show.
                            Text(state.points.toLong().toString(), style = title.copy(fontSize = 30.sp))
                        }
                    }
                }
            }
            // The error item is added only while error is non-null, between the coin card and the
            // transactions.
            state.error?.let { error ->
                item {
                    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(error, color = Color(0xFFC62828))
                        // Retry sends the same Refresh event as the header's refresh icon.
                        Button(onClick = { viewModel.onEvent(WalletEvent.Refresh) }, content = RetryButton)
                    }
                }
            }
            // Only the top corners are rounded; the empty-state row below rounds the bottom ones
            // to close the white box.
            item {
                Text(
                    "Transactions",
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                        .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .padding(16.dp),
                    style = title
                )
            }
            // With no transactions, this placeholder stands in for the list.
            if (state.transactions.isEmpty()) {
                item {
                    Text(
                        "No transactions yet",
                        modifier = Modifier.fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                            .padding(16.dp),
                        color = Color.Gray
                    )
                }
            }
            // Each transaction is paired with its position, so [a, b] becomes [(a, 0), (b, 1)],
            // and handed with the state to transactionItems.
            transactionItems(state.transactions.mapIndexed { index, transaction -> transaction to index }, state)
            item {
                Text("Withdraw Options", modifier = Modifier.padding(top = 20.dp, bottom = 8.dp), style = title)
            }
            // One item per withdraw setting, each drawn by AppUtils.WithdrawSettingsScreen with
            // the navigator and the view model.
            items(state.withdrawSettingList) { settings ->
                AppUtils.WithdrawSettingsScreen(navController, settings, viewModel)
            }
            item { Spacer(modifier = Modifier.height(12.dp)) }
        }
        // Outside the LazyColumn, so it does not scroll; this screen passes 1 where the user
        // screen passes 3.
        BottomBar(navController, items, 1)
    }
}
