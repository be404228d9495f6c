/*
 * A sign-in screen that, given link credentials, runs SignInViewModel.signIn once; on success it
 * stores a signed-in flag, makes home the start destination and navigates there, dropping sign-in
 * from the back stack. The local signingIn flag and isLoggedIn together pick what is shown: a
 * spinner during the attempt, a failure message after a refused attempt, or a prompt to open the
 * link.
 */
package app.screen

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import app.signin.SendToken
import app.signin.SignInViewModel

/**
 * Signs in with the credentials of the sign-in link (when [isLoggedIn], i.e. the link had them):
 * on success the app is marked signed in and the home screen opens; a refused sign-in stays here
 * and says so. Without credentials it asks for the link.
 */
@Composable
fun SignInScreen(
    navController: NavController,
    viewModelStoreOwner: ViewModelStoreOwner,
    context: Context,
    isLoggedIn: Boolean,
    token: String,
    userId: String,
    referCode: String
) {
    // The view model is scoped to the given owner, so screens that share that owner share this
    // instance.
    val viewModel: SignInViewModel = hiltViewModel(viewModelStoreOwner)
    // Starts true only when credentials arrived, so the spinner shows from the first frame until
    // signIn returns.
    var signingIn by remember { mutableStateOf(isLoggedIn) }
    // Keyed on isLoggedIn, the effect runs once on entry and again only if that flag changes.
    LaunchedEffect(isLoggedIn) {
        if (isLoggedIn) {
            // SendToken's parameters are positional: referCode fills referEmail and userId fills
            // androidId.
            viewModel.signIn(SendToken(context, token, referCode, userId))
            // Cleared whatever the outcome; after a refusal the when below falls to the isLoggedIn
            // branch, so isLoggedIn true with isCredentialError true gives the failure text and no
            // navigation.
            signingIn = false
            // SignInViewModel marks a refused sign-in in isCredentialError.
            if (!viewModel.stateFlow.value.isCredentialError) {
                // The flag goes into the private SignInPrefs file; apply() writes it in the
                // background.
                context.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSignedIn", true).apply()
                // Home becomes the start, as after a signed-in start, so popUpTo(start) lands on it.
                navController.graph.setStartDestination("home_screen")
                // Inclusive popUpTo drops sign_in from the back stack, so Back from home cannot
                // return here.
                navController.navigate("home_screen") { popUpTo("sign_in") { inclusive = true } }
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFFFF8E1)).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Sign In", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = Color(0xFF460483))
        Spacer(Modifier.height(16.dp))
        // Order matters: signingIn is tested first, so the failure text appears only once the
        // attempt is over.
        when {
            signingIn -> {
                CircularProgressIndicator()
                Text("Signing in...")
            }
            isLoggedIn -> Text("Sign-in failed. Please open a new sign-in link.", color = Color.Red, textAlign = TextAlign.Center)
            else -> {
                Text("Open the sign-in link you received to sign in.", textAlign = TextAlign.Center)
                // The help button for links that don't open the app appears only from
                // Build.VERSION_CODES.S upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = { navController.navigate("LoginIssue") }) { Text("Link does not open the app?") }
                }
            }
        }
    }
}
