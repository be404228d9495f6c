/*
 * Drives the app under Robolectric from sign-in to the games list and checks which ad a game start
 * shows and what follows it. openGames stores an ad count through the token DAO before launch, so
 * that count picks the ad; startGame then walks through the start dialog. Outcomes are read from
 * test doubles: the static counters of MBRewardVideoHandler, AppLovin's shownAdUnits list, the
 * latest toast, the server account's points, the WebView's last loaded URL and the intents the
 * activity started.
 */
package app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.remote.TokenRepo
import com.applovin.mediation.ads.shownAdUnits
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.solromex.newearnapps.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppHost
import testing.awaitUntil
import testing.texts

/** The games screen, the ad picked by the stored count, and what follows each ad. */
@RunWith(RobolectricTestRunner::class)
class HomeGameTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val tokenDao get() = (host.component.tokenRepo.get() as TokenRepo).tokenDao
    private fun points() = host.server.account("signin-user")!!.points

    /** Signs in with the stored ad count at [count] and opens the games screen. */
    private fun openGames(count: Int = 0, block: (ActivityScenario<MainActivity>) -> Unit) {
        host.signIn("signin-user")
        // The DAO is suspending, so runBlocking writes the count before the activity launches and
        // reads it.
        runBlocking { tokenDao.saveToken(tokenDao.getToken().copy(count = count)) }
        // use closes the scenario after block returns, even when an assertion throws.
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use { scenario ->
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
            // Scrolls the home list first so the Games node is laid out and can be clicked.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Games"))
            compose.onNodeWithText("Games").performClick()
            compose.awaitUntil { "Blocks" in compose.texts() && "Racer" in compose.texts() }
            block(scenario)
        }
    }

    private fun startGame(name: String) {
        compose.onNodeWithText(name).performClick()
        // Asserts that the start dialog appeared before tapping its Watch Ad button.
        compose.onNodeWithText("Watch Ad to Start Game").assertExists()
        compose.onNodeWithText("Watch Ad").performClick()
    }

    @Test
    fun theStoredCountPicksTheAdAndWhatFollowsIt() = openGames(count = 10) { scenario ->
        // 10, a multiple of 5 (though even): MBridge's rewarded video, then the picked game in the
        // game screen, with no reward.
        val mbridgeShown = MBRewardVideoHandler.shown
        startGame("Blocks")
        compose.awaitUntil { loadedUrl(scenario) == "https://games.example/play/blocks" }
        assertEquals(mbridgeShown + 1, MBRewardVideoHandler.shown)
        assertEquals(1500.0, points(), 0.0)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Waiting for both the list and the absence of a WebView confirms that back left the game
        // screen before the next round.
        compose.awaitUntil { "Blocks" in compose.texts() && loadedUrl(scenario) == null }
        // 11 (odd): AppLovin's rewarded ad; 12 (even): the interstitial. Each credits the game
        // reward and opens the games page for the user's email.
        for ((count, ad) in listOf(11 to "YOUR_AD_UNIT_ID", 12 to "YOUR_INTERSTITIAL_AD_UNIT_ID")) {
            val appLovinShown = shownAdUnits.size
            startGame("Blocks")
            var opened: Intent? = null
            // startedView pops intents off the shadow queue, so the first match is kept rather
            // than lost on a later poll.
            compose.awaitUntil { opened = opened ?: startedView(scenario); opened != null }
            // Exactly one new ad unit must be shown in this round; single throws otherwise.
            assertEquals("count $count", ad, shownAdUnits.drop(appLovinShown).single())
            assertEquals("https://games.example/gamepage?userid=user@example.com", opened!!.dataString)
            assertEquals("Game reward of 5 coins credited", ShadowToast.getTextOfLatestToast())
            // Worked: count 11 leaves 1505 and count 12 leaves 1510, five coins for each ad.
            assertEquals(1500.0 + 5 * (count - 10), points(), 0.0)
        }
        // Each shown ad advances the stored count by one, so 10 ends as 13 after three ads.
        assertEquals(13, runBlocking { tokenDao.getToken().count })
    }

    @Test
    fun aFailedOrUnfinishedAdOpensNothing() {
        // These handler flags are static, so they are set before launch and restored in finally so
        // that later tests see a working video.
        MBRewardVideoHandler.loadFails = true
        try {
            openGames { scenario ->
                startGame("Blocks")
                // The default count 0 is a multiple of 5, so the failing video is the ad that gets
                // tried.
                compose.awaitUntil { ShadowToast.getTextOfLatestToast() == "Ad failed to load, please try again." }
                assertNull(loadedUrl(scenario))
                assertNull(startedView(scenario))
                // MBridge's video again (count 5), closed before its end.
                MBRewardVideoHandler.loadFails = false
                MBRewardVideoHandler.closesEarly = true
                // Pinning the count to 5 selects the same video again, whatever the failed attempt
                // did to the stored count.
                runBlocking { tokenDao.saveToken(tokenDao.getToken().copy(count = 5)) }
                val shown = MBRewardVideoHandler.shown
                startGame("Blocks")
                // Waits on the show counter, because an early close leaves no URL to wait for.
                compose.awaitUntil { MBRewardVideoHandler.shown == shown + 1 }
                assertNull(loadedUrl(scenario))
                assertEquals(1500.0, points(), 0.0)
            }
        } finally {
            MBRewardVideoHandler.loadFails = false
            MBRewardVideoHandler.closesEarly = false
        }
    }

    /** The next ACTION_VIEW the app started (a Custom Tab's), or null. */
    private fun startedView(scenario: ActivityScenario<MainActivity>): Intent? {
        var intent: Intent? = null
        // onActivity runs the lambda on the main thread and returns afterwards, so intent is set
        // when it is read. generateSequence pops started intents until null, and intents without
        // ACTION_VIEW that come before the match are dropped.
        scenario.onActivity { activity ->
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        }
        return intent
    }

    /** The URL the game screen's WebView loaded, or null when no game screen is showing. */
    private fun loadedUrl(scenario: ActivityScenario<MainActivity>): String? {
        // Searches depth-first from the decor view and returns the first WebView found, or null.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var url: String? = null
        // lastLoadedUrl is Robolectric's record of the last loadUrl call on that WebView.
        scenario.onActivity { url = find(it.window.decorView)?.let { view -> shadowOf(view).lastLoadedUrl } }
        return url
    }
}
