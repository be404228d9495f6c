/*
 * Drives the refer screen, opened from the bottom bar, and checks its effects on the stub server's
 * account. It covers the invite code and share sheet, the daily check-in, the spin link and promo
 * codes. Each tap waits for the expected message, then lets the snackbar's time run out so the
 * next button is reachable. The second test stops the server partway, so its last two taps see the
 * failure messages. Balances are read directly from the server's account.
 */
package app.screen

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.awaitUntil
import testing.openFromBottomBar
import testing.texts

/** The refer screen; promo codes and the check-in show the server's message. */
@RunWith(RobolectricTestRunner::class)
class ReferTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openRefer() = compose.openFromBottomBar(host, "Refer")

    /**
     * thenShows is the text expected on screen after the tap.
     */
    private fun tap(text: String, thenShows: String) {
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.awaitUntil { thenShows in compose.texts() }
        // The snackbar's time passes: it closes and uncovers the buttons.
        compose.mainClock.advanceTimeBy(5_000)
    }

    /** Waits until an activity is started with an intent that passes [check]. */
    private fun awaitStarted(check: (Intent) -> Boolean) =
        compose.awaitUntil { generateSequence { shadowOf(host.app).nextStartedActivity }.any(check) }

    private fun points() = host.server.account("signin-user")!!.points

    @Test
    fun showsTheInviteCodeSharesItChecksInAndSpins() {
        host.signIn("signin-user")
        val code = host.server.account("signin-user")!!.inviteCode!!
        openRefer().use {
            compose.awaitUntil { "Your Invite Code is : \n$code" in compose.texts() }
            compose.onNodeWithContentDescription("ShareIcon").performScrollTo().performClick()
            // Sharing wraps the text in a chooser, so the invite code is read from the inner
            // intent in EXTRA_INTENT.
            awaitStarted { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) == code }
            tap("Daily Check-In", "Checked in: 10 coins credited")
            // The starting balance of 1500 plus the 10 coins from the check-in gives 1510.
            assertEquals(1510.0, points(), 0.0)
            compose.onNodeWithText("Spin").performScrollTo().performClick()
            // The spin page opens with the advertising id.
            awaitStarted { it.data?.host == "support.quiblonix.com" && it.data?.getQueryParameter("lzdid") !in setOf(null, "null") }
        }
    }

    @Test
    fun aPromoCodeIsCreditedAndARefusalOrFailureShows() {
        host.signIn("signin-user")
        openRefer().use {
            compose.onNodeWithText("Enter Promo Code").performScrollTo().performTextInput("WELCOME50")
            // The same code is applied twice: the first time credits 50 coins, the second is
            // refused.
            tap("Apply", "Promo code applied: 50 coins credited")
            tap("Apply", "Promo code already used")
            // From here on every request fails.
            host.server.stop()
            tap("Apply", "Can't apply PromoCode")
            tap("Daily Check-In", "Can't fetch Withdraw Details")
        }
        // Only the first Apply credited anything: 1500 + 50 = 1550.
        assertEquals(1550.0, points(), 0.0)
    }
}
