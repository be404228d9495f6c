/*
 * Builds reusable composable lambdas for screen slots: a white 28 dp share icon for a button row,
 * and two transparent top app bars whose navigation icon pops the given NavHostController's back
 * stack. Both bars reuse topBarTitle and topBarBackIcon, so they show an empty title and a black
 * back arrow. They differ only in the colors passed to TopAppBarDefaults.
 */
package app.promo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.solromex.newearnapps.R

// Content of the share button
val shareButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.share),
        contentDescription = "ShareIcon",
        modifier = Modifier.size(28.dp),
        tint = Color.White
    )
}

/**
 * Also makes the title color transparent, so the title would stay invisible even if topBarTitle
 * showed text. Each call returns a new lambda that captures navController.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun backTopBar(navController: NavHostController): @Composable () -> Unit = {
    TopAppBar(
        title = topBarTitle,
        navigationIcon = {
            IconButton(
                onClick = { navController.popBackStack() },
                content = topBarBackIcon
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = Color.Transparent
        )
    )
}

/**
 * Keeps the default title color. popBackStack returns false and pops nothing when the stack cannot
 * be popped, and that result is ignored here.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun plainBackTopBar(navController: NavHostController): @Composable () -> Unit = {
    TopAppBar(
        title = topBarTitle,
        navigationIcon = {
            IconButton(
                onClick = { navController.popBackStack() },
                content = topBarBackIcon
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        )
    )
}
