package app.screen

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController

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
    Text("Sign In")
}
