/*
 * Drives the wallet screen against the stub server: the balance and transactions, withdrawals, and
 * recovery from a failed load. openWallet signs in, waits for home and stops the server if asked
 * to. It then opens the wallet and runs the test body while the activity is still open. withdraw
 * finds an option by its coin amount, taps the Withdraw button in that option and submits the
 * dialog. Server-side effects are checked on the account's points and transactions.
 */
package app.wallet

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.solromex.newearnapps.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Transaction
import java.net.URI
import testing.AppHost
import testing.awaitUntil
import testing.texts

/** The wallet, withdrawals and the payment screen, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts signed in and opens the wallet from the home screen's bottom bar. */
    private fun openWallet(serverUp: Boolean = true, test: () -> Unit) {
        host.signIn("signin-user")
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use {
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
            // Stopped only after home has loaded, so only the wallet's own load fails.
            if (!serverUp) host.server.stop()
            compose.onNodeWithText("Wallet").performClick()
            // With the server down the balance never arrives, so only the title is awaited.
            compose.awaitUntil { "My Wallet" in compose.texts() && (!serverUp || "1500" in compose.texts()) }
            test()
        }
    }

    /** Taps Withdraw on the option worth [coins] coins, and enters [paymentId] in its dialog. */
    private fun withdraw(coins: Int, paymentId: String) {
        // Matches on a substring because the option's text holds more than the amount.
        val option = hasText("$coins Coins", substring = true)
        compose.onNode(hasScrollAction()).performScrollToNode(option)
        // Every option has its own Withdraw button. The sibling match picks the one next to the
        // amount.
        compose.onNode(hasText("Withdraw") and hasAnySibling(option)).performClick()
        // An empty paymentId leaves the field blank, which is how the refusal case is tested.
        if (paymentId.isNotEmpty()) compose.onNode(hasSetTextAction() and hasText("Payment ID")).performTextInput(paymentId)
        compose.onNodeWithText("Submit").performClick()
    }

    @Test
    fun withdrawalTakenDeductsCoinsAndShowsAfterRefresh() = openWallet {
        assertTrue("No transactions yet" in compose.texts())
        withdraw(1000, "user@upi")
        // The request counts as taken once this message appears twice.
        compose.awaitUntil { compose.texts().count { it == "Withdraw request of 1000 coins received" } == 2 }
        assertEquals(listOf(Transaction(-1000.0, "withdraw", "Paytm")), host.server.account("signin-user")!!.transactions)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Refresh"))
        compose.onNodeWithContentDescription("Refresh").performClick()
        // After the refresh the balance is 1500 - 1000 = 500.
        compose.awaitUntil { "500" in compose.texts() }
        assertTrue(compose.texts().containsAll(listOf("Paytm", "withdraw", "-1000")))
    }

    @Test
    fun withdrawalRefusedFailedOrWithoutPaymentIdTakesNothing() = openWallet {
        withdraw(1000, "")
        compose.waitForIdle()
        // The dialog is still open, because Submit without a payment id does not close it.
        assertTrue("Payment ID" in compose.texts())
        compose.onNodeWithText("Cancel").performClick()
        // 5000 is more than the 1500 balance, so the server refuses it.
        withdraw(5000, "me@paypal")
        compose.awaitUntil { "Insufficient coins" in compose.texts() }
        compose.onNodeWithContentDescription("Back").performClick()
        host.server.stop()
        withdraw(1000, "user@upi")
        compose.awaitUntil { "WithDraw Request Failed!!" in compose.texts() }
        // None of the three attempts changed the balance or added a transaction.
        assertEquals(1500.0, host.server.account("signin-user")!!.points, 0.0)
        assertTrue(host.server.account("signin-user")!!.transactions.isEmpty())
    }

    @Test
    fun serverErrorShowsAndRetryLoadsAgain() = openWallet(serverUp = false) {
        compose.awaitUntil { "Can't fetch Wallet Details" in compose.texts() }
        // Restarted on the port the app already targets, so Retry reaches it.
        host.server.start(URI(host.server.url).port)
        compose.onNodeWithText("Retry").performClick()
        compose.awaitUntil { "1500" in compose.texts() && "Can't fetch Wallet Details" !in compose.texts() }
    }
}
