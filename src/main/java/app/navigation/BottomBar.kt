/*
 * Draws a white Material 3 navigation bar in which an item's index picks its icon, route and label
 * from three aligned lists.
 */
package app.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController

/**
 * These indexes match labels and the items list, so items may hold at most four icons.
 */
private val routes = listOf("home_screen", "WalletScreen", "ReferScreen", "UserScreen")
private val labels = listOf("Home", "Wallet", "Refer", "User")

/**
 * The bottom bar: its four icons ([items], drawable ids) open the home, wallet, refer and user
 * screens; the one at [selected] is highlighted.
 */
@Composable
fun BottomBar(navController: NavController, items: List<Any>, selected: Int, modifier: Modifier = Modifier) {
    NavigationBar(modifier = modifier, containerColor = Color.White) {
        items.forEachIndexed { index, icon ->
            NavigationBarItem(
                selected = index == selected,
                onClick = { if (index != selected) navController.navigate(routes[index]) { launchSingleTop = true } },
                icon = { Icon(painterResource(icon as Int), contentDescription = labels[index], tint = Color.Unspecified) },
                label = { Text(labels[index]) }
            )
        }
    }
}
