/*
 * Opens the user screen from the bottom bar and checks the account details, deleting the account,
 * and the quiz. Deletion is tried first with the stub server stopped, which must fail and show an
 * error. It is then tried again after the server restarts on the same port and the snackbar
 * clears, and this time the server drops the account. The quiz test starts from a sign-in link to
 * check that the score's OK still returns home.
 */
package app.screen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import testing.AppHost
import testing.awaitUntil
import testing.openFromBottomBar
import testing.texts

/** The user screen, account deletion, and the quiz it leads to. */
@RunWith(RobolectricTestRunner::class)
class UserTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openUser() = compose.openFromBottomBar(host, "User")

    @Test
    fun showsTheAccountAndDeletesIt() {
        host.signIn("signin-user")
        val code = host.server.account("signin-user")!!.inviteCode!!
        openUser().use {
            compose.awaitUntil { listOf("user@example.com", "Your Invite Code is : \n$code").all { it in compose.texts() } }
            // The port is kept so the server can restart at the address the app already uses.
            val port = URI(host.server.url).port
            host.server.stop()
            compose.onNodeWithText("Delete Account").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.awaitUntil { "Can't give Games Reward" in compose.texts() }
            // Lets the failure snackbar time out before Delete Account is tapped again.
            compose.mainClock.advanceTimeBy(5_000)
            host.server.start(port)
            compose.onNodeWithText("Delete Account").performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.awaitUntil { "Account deleted" in compose.texts() }
        }
        // Null means the server no longer holds the account.
        assertNull(host.server.account("signin-user"))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // the quiz's column does not scroll: a phone's height
    fun quizCountsTheRightAnswersAndShowsTheScore() {
        // A new user: signed in from the link, so the score's OK must still go home.
        compose.openFromBottomBar(host, "User", host.linkIntent(host.signInLink("signin-user"))).use {
            compose.onNodeWithText("Play Quiz").performClick()
            compose.awaitUntil { "Q1: How many days are in a leap year?" in compose.texts() }
            // Three answers are given. The expected score of 2 means exactly one of them is wrong.
            for (answer in listOf("366", "Venus", "56")) {
                compose.onNodeWithText(answer).performClick()
                compose.onNodeWithText("Next").performClick()
            }
            compose.awaitUntil { "Your Score : 2" in compose.texts() }
            compose.onNodeWithText("OK").performClick()
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
        }
    }
}
