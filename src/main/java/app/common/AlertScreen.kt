package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun AlertScreen(title: String, message: String, icon: ImageVector) {
    Text("$title: $message")
}
