/*
 * Drives the home screen under Robolectric with a signed-in account and checks three things: the
 * offer list, starting an offer, and where each task card leads. Each test launches MainActivity
 * through openHome. openHome signs in, then sets the api.url system property that the app's
 * requests go to, then launches. The compose rule finds the UI of whatever activity that launch
 * starts. Activities the app opens are read back from the shadow application's queue of started
 * intents by nextStarted.
 */
package app.navigation

import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.fentavio.appsprize.ui.AppsPrizeActivity
import com.solromex.newearnapps.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.awaitUntil
import testing.texts

/** The home screen's offers, an offer's details, and the task cards. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Supplies the stub server, the application, the sign-in helper and the launcher intent that
     * every test here uses.
     */
    @get:Rule
    val host = AppHost()

    /**
     * An empty rule sets no content of its own and attaches to the activity that ActivityScenario
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * apiUrl defaults to the stub server. The first test passes an unreachable address so the
     * error state shows first.
     */
    private fun openHome(apiUrl: String = host.server.url): ActivityScenario<MainActivity> {
        host.signIn("signin-user")
        // Set after signing in and before launch. The first test later changes it so that Retry
        // reaches the stub server.
        System.setProperty("api.url", apiUrl)
        return ActivityScenario.launch(host.launcherIntent())
    }

    /** The next activity the app starts with ACTION_VIEW or an explicit component, waiting for it. */
    private fun nextStarted(): Intent {
        var found: Intent? = null
        compose.awaitUntil {
            // Each nextStartedActivity call takes one intent off the queue and gives null when
            // none are left, which ends the sequence. Intents that are neither views nor explicit
            // are discarded on the way.
            found = generateSequence { shadowOf(host.app).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW || it.component != null }
            found != null
        }
        return found!!
    }

    private fun tap(text: String) {
        // Cards can lie below the visible area, so the scrollable container is scrolled to the
        // card first. onNode needs exactly one scrollable node on screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun offersComeFromTheServerWithoutDoneOnesAndRetryLoadsAgain() {
        // The server can't be reached at first.
        openHome("http://127.0.0.1:1").use {
            // Nothing listens on that address, so the first load fails and the empty state with
            // its Retry button shows.
            compose.awaitUntil { "No Offers Available" in compose.texts() }
            // Pointing the property back at the stub server is what lets the next Retry succeed.
            System.setProperty("api.url", host.server.url)
            compose.onNodeWithText("Retry").performClick()
            compose.awaitUntil { "Word Garden" in compose.texts() }
            // Offer 1 is done; offer 2 pays 0.8 for its first event.
            val texts = compose.texts()
            assertFalse("Coin Quest" in texts)
            // Offer 2's first-event payout of 0.8 shows as 800.0. The bottom bar's four labels
            // must be present as well.
            assertTrue(texts.containsAll(listOf("800.0", "GET", "Home", "Wallet", "Refer", "User")))
        }
    }

    @Test
    fun startOfferSendsTheTrackingEventAndOpensTheFinalUrl() {
        openHome().use {
            compose.awaitUntil { "GET" in compose.texts() }
            compose.onNodeWithText("GET").performClick()
            compose.awaitUntil { "Start Offer" in compose.texts() }
            compose.onNodeWithText("Start Offer").performClick()
            // The click opens a view intent on the stub server's landing URL for offer 2.
            assertEquals(host.server.url + "landing?offer=2", nextStarted().data.toString())
            // single() also asserts that starting the offer recorded exactly one click.
            val click = host.server.clicks().single()
            assertEquals(2, click.offer)
            assertEquals("user@example.com", click.email)
            // The advertising id must be present and must not be the literal text null.
            assertTrue(click.advertisingId.isNotEmpty() && click.advertisingId != "null")
        }
    }

    @Test
    fun taskCardsOpenTheirPages() {
        openHome().use {
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
            tap("Join Telegram")
            assertEquals("https://t.me/example_channel", nextStarted().data.toString())
            tap("CPX Survey")
            assertTrue(nextStarted().data.toString().endsWith("ext_user_id=user@example.com"))
            tap("TimeWall")
            assertTrue(nextStarted().data.toString().endsWith("uid=user@example.com"))
            tap("Play Games")
            assertEquals("https://games.example/gamesoffer?userid=user@example.com", nextStarted().data.toString())
            tap("Spin")
            val spin = nextStarted().data!!
            // The spin link must carry an lzdid that is not the literal text null.
            assertTrue(spin.toString().startsWith("https://offers.example/scene?") && spin.getQueryParameter("lzdid") != "null")
            tap("App Prize")
            // This card starts an explicit activity rather than a view intent, so its component is
            // checked instead of its data.
            assertEquals(AppsPrizeActivity::class.java.name, nextStarted().component!!.className)
            tap("Games")
            // This card switches away from home, so Hot Tasks disappearing confirms the change.
            compose.awaitUntil { "Hot Tasks" !in compose.texts() }
        }
    }
}
