/*
 * Test plumbing used by StartApp and the tests. AppHost is a JUnit rule: before installs the key
 * store provider, starts the stub server and publishes its address in the api.url system property,
 * and after clears the property and stops the server. Its helpers build intents aimed at
 * MainActivity and sign a seed account in, either as an encrypted link or directly through the
 * app's use cases. The ComposeTestRule extensions read every text on screen and poll until a
 * condition holds; openFromBottomBar combines both to wait for the home screen before clicking a
 * tab.
 */
package testing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.isRoot
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.rewards.UseCases
import com.solromex.newearnapps.CashJoyApplication
import com.solromex.newearnapps.MainActivity
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import server.StubServer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The host's part for the tests and the start: the stub server on 127.0.0.1 with the app's API
 * setting pointed at it, and the key store stand-in installed.
 */
class AppHost : ExternalResource() {
    lateinit var server: StubServer
    /**
     * Robolectric's application context, cast to CashJoyApplication; the cast fails if the
     * manifest names another application class.
     */
    val app: CashJoyApplication get() = ApplicationProvider.getApplicationContext()
    val component get() = app.componentManager.get() as ApplicationComponent

    override fun before() {
        // Comes first, so any key store lookup by name finds the in-memory provider.
        AndroidKeyStoreProvider.install()
        server = StubServer().start()
        System.setProperty("api.url", server.url)
    }

    override fun after() {
        // Cleared before the server stops, so no later code can pick up the address of a stopped
        // server.
        System.clearProperty("api.url")
        server.stop()
    }

    /** The sign-in link of a seed account: "token:email:androidId", AES-CBC under the code's own key. */
    fun signInLink(signInToken: String, androidId: String = "device-1"): Uri {
        // An unknown or deleted token still gives a link, with the placeholder email in place of
        // the account's.
        val email = server.account(signInToken)?.email ?: "nobody@example.com"
        // A fresh random 16-byte IV on every call, so two links for the same token differ. The IV
        // travels in clear before the colon.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // copyOf(32) pads the string's bytes with zeros or cuts them to 32 bytes, so the key is
        // always 256 bits.
        val key = SecretKeySpec("ENCRYPTION_KEY_PLACEHOLDER".toByteArray().copyOf(32), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
        // The value is base64(iv) + ":" + base64(ciphertext), both without line breaks. Uri.encode
        // then escapes the +, / and = that base64 can hold, so the value survives as one query
        // parameter.
        val data = Base64.encodeToString(iv, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(cipher.doFinal("$signInToken:$email:$androidId".toByteArray()), Base64.NO_WRAP)
        return Uri.parse("https://api.example/signin?data=" + Uri.encode(data))
    }

    /** Signs a seed account in through the app's own sign-in use case and marks the app signed in. */
    fun signIn(signInToken: String) {
        val useCases = component.useCases.get() as UseCases
        // runBlocking waits for the suspend call, and check turns a false result into an
        // IllegalStateException that fails the caller.
        check(runBlocking { useCases.saveToken.signIn(app, signInToken, "", "device-1") })
        // commit writes synchronously, so the flag is stored before signIn returns.
        app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSignedIn", true).commit()
    }

    /**
     * setClass makes the intent explicit, so it reaches MainActivity whatever the manifest's
     * intent filters say.
     */
    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)

    fun linkIntent(link: Uri): Intent = Intent(Intent.ACTION_VIEW, link).setClass(app, MainActivity::class.java)
}

/** Every text on screen (all windows, e.g. a dialog's too), in order. */
fun ComposeTestRule.texts(): List<String> {
    // Depth-first: a node's Text entries, then its EditableText, then its children in order.
    fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap(::collect)
    // useUnmergedTree keeps each text on its own node rather than merged into a clickable parent.
    // isRoot matches one root per window.
    return onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::collect)
}

/** Starts MainActivity from the launcher (signed in) or [intent] and opens [label] from the home screen's bottom bar. */
fun ComposeTestRule.openFromBottomBar(host: AppHost, label: String, intent: Intent = host.launcherIntent()): ActivityScenario<MainActivity> =
    ActivityScenario.launch<MainActivity>(intent).also {
        // Uses awaitUntil's default of five seconds; if "Hot Tasks" never appears, the launch
        // fails with the screen's texts in the message.
        awaitUntil { "Hot Tasks" in texts() }
        // onNodeWithText fails if no node, or more than one node, shows label.
        onNodeWithText(label).performClick()
    }

/** Waits, letting the app's background work run, until [condition] holds (at most [timeoutMs]). */
fun ComposeTestRule.awaitUntil(timeoutMs: Long = 5_000, condition: () -> Boolean) {
    // The deadline is wall-clock time, so time spent in waitForIdle and in the condition counts
    // toward it.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs pending composition and main-looper work first, so the condition sees the latest
        // frame.
        waitForIdle()
        if (condition()) return
        // Checked after the condition, so even a timeout of 0 gives the condition one try. The
        // failure message lists what is on screen.
        check(System.currentTimeMillis() < end) { "timed out; on screen: ${texts()}" }
        // The sleep lets background threads, such as network replies, move on between polls.
        Thread.sleep(50)
    }
}
