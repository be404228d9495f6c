package app.promo

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Empty title shown in the top bars
val topBarTitle: @Composable () -> Unit = {
    Text("")
}

// Back arrow shown as the top bars' navigation icon
val topBarBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back",
        modifier = Modifier.size(30.dp),
        tint = Color.Black
    )
}
