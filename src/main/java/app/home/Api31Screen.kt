/*
 * Shows a centered explanation and a button that opens the system page where the user lets this
 * app open its own links.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * On Android 12 (API 31) and later a sign-in link opens in the browser unless the app may open
 * such links: this screen says so and opens the app's "Open by default" settings.
 */
@Composable
fun Api31Screen(kind: Int) {
    // The settings intent below is started from the composition's context.
    val context = LocalContext.current
    // The column fills the screen with 24dp padding and centers its children both ways.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Login Issue", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        // The text names the settings path the button opens, so the user knows what to tap there.
        Text(
            "If the sign-in link opens in your browser, allow the app to open its links: " +
                "Open by default > Add link, then open the link again.",
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // The package: URI opens the page for this app instead of the list of all apps; the action
        // exists from API 31.
        Button(onClick = {
            context.startActivity(
                Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:" + context.packageName))
            )
        }) { Text("Open settings") }
    }
}
