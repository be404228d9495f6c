/*
 * Opens MainActivity from sign-in links and from the launcher and checks what signing in leaves
 * behind. That is the signed-in flag in SignInPrefs, the stored token row and the device id the
 * server recorded. It also checks the screens for refused, malformed, blocked and
 * under-maintenance cases. The first test proves the stored value is the server's session token:
 * it decrypts the value and calls the status endpoint with it. Stored state is checked after the
 * scenario closes, once home has appeared.
 */
package app.screen

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.TokenRepo
import app.rewards.TokenCrypto
import com.solromex.newearnapps.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.awaitUntil
import testing.texts

/** The sign-in link, signing in, and the account's status. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Launches with a link intent, the way a sign-in link reaches the app.
     */
    private fun open(link: Uri) = ActivityScenario.launch<MainActivity>(host.linkIntent(link))

    @Test
    fun linkSignsInAndStoresTheSessionTokenEncrypted() {
        open(host.signInLink("signin-user")).use {
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
        }
        val prefs = host.app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("isSignedIn", false))
        // Reads the row through the repo's DAO, so the token is seen in the form it was written.
        val stored = runBlocking { (host.component.tokenRepo.get() as TokenRepo).tokenDao.getToken() }
        assertEquals("user@example.com", stored.userEmail)
        // The server recorded, for this account, the device id sent with the sign-in.
        assertEquals("device-1", host.server.account("signin-user")!!.deviceId)
        // The stored value is the server's session token, encrypted: decrypted, the server takes it.
        val session = TokenCrypto.decryptToken(stored.tokenValue)
        // A plain client outside the app. A 200 means the server accepts the decrypted value as a
        // session.
        val status = OkHttpClient().newCall(Request.Builder().url(host.server.url + "userdetail/status?token=$session").build()).execute()
        assertEquals(200, status.code)
    }

    @Test
    fun refusedSignInStaysAndSaysSo() {
        // The server refuses this link, so the sign-in screen stays and shows the failure message.
        open(host.signInLink("no-such-account")).use {
            compose.awaitUntil { "Sign-in failed. Please open a new sign-in link." in compose.texts() }
            assertTrue("Sign In" in compose.texts())
        }
    }

    @Test
    fun malformedLinkGivesNoCredentials() {
        // The data parameter cannot be read as credentials, so the screen asks for the link. Its
        // help link then opens the login-issue page.
        open(Uri.parse("https://api.example/signin?data=not-a-valid-value")).use {
            compose.awaitUntil { "Open the sign-in link you received to sign in." in compose.texts() }
            compose.onNodeWithText("Link does not open the app?").performClick()
            compose.awaitUntil { "Login Issue" in compose.texts() }
        }
    }

    @Test
    fun blockedAndMaintenanceAccountsAreStopped() {
        // Each launch follows its own sign-in: the first shows the blocked state, the second the
        // maintenance state.
        host.signIn("signin-blocked")
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use {
            compose.awaitUntil { "Your Account is Blocked." in compose.texts() }
        }
        host.signIn("signin-maintenance")
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use {
            compose.awaitUntil { "Server is Under Maintenance." in compose.texts() }
        }
    }
}
