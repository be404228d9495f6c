package app.signin

import android.content.Context

/** The credentials of a sign-in link, handed to SignInViewModel.signIn. */
data class SendToken(
    val context: Context,
    val token: String,
    val referEmail: String,
    val androidId: String
)
