/*
 * Shows a blocking message dialog with an icon, a title and a single OK button.
 */
package app.common

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

/** A dialog the user can't dismiss (account blocked, server under maintenance); OK closes the app. */
@Composable
fun AlertScreen(title: String, message: String, icon: ImageVector) {
    val context = LocalContext.current
    // The empty onDismissRequest keeps back presses and outside taps from closing the dialog. OK
    // finishes the screen only when the composition's context is itself an Activity; otherwise it
    // does nothing.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton(onClick = { (context as? Activity)?.finish() }) { Text("OK") } },
        icon = { Icon(icon, contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) }
    )
}
