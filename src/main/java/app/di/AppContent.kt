package app.di

import android.content.Context
import androidx.compose.runtime.Composable

/** The app's screens. */
@Composable
fun AppContent(
    isSignedIn: Boolean,
    hasCredentials: Boolean,
    token: String,
    androidId: String,
    referEmail: String,
    context: Context
) {
}
