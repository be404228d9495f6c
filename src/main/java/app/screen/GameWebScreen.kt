/*
 * Shows a web page full-screen below a back bar; AndroidView's factory creates the WebView once,
 * configures it and starts loading the URL.
 */
package app.screen

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.promo.backTopBar

/** The game at [url] (the route's decoded argument) in a WebView, under a back bar. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GameWebScreen(url: String, navController: NavHostController) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // backTopBar returns a composable, so it is invoked here to draw the bar.
        backTopBar(navController)()
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Scripts and DOM storage are enabled so pages that rely on JavaScript and
                    // localStorage work.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Setting any WebViewClient keeps followed links inside this WebView rather
                    // than handing them to an outside browser.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
