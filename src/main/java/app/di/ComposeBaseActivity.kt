package app.di

import androidx.activity.ComponentActivity

/** Base of the app's Compose activities. */
open class ComposeBaseActivity : ComponentActivity()
