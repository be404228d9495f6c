package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Shown on API 31+ when signing in has a problem. */
@Composable
fun Api31Screen(kind: Int) {
    Text("Login Issue")
}
