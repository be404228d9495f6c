/*
 * Runs as a Robolectric test with native graphics, so the real view tree can be drawn into a
 * bitmap. AppHost, as a JUnit rule, brings the stub server up before the test and down after it.
 * The empty compose rule launches no activity itself and reads the Compose hierarchy of the
 * activity that the test starts through ActivityScenario. The screen is polled for about four
 * seconds before it is printed and captured.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.solromex.newearnapps.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppHost
import testing.texts
import java.io.File

/**
 * Starts the app the way a user does (`mvn -q test -Pstart`, see the README): the stub server
 * and the host's part, then MainActivity from the launcher, or from a sign-in link given as
 * `-Dlink=<link>` or made for a seed account with `-Dsignin=<sign-in token>`. Prints the texts on
 * screen and writes target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // A non-blank -Dlink wins. Otherwise a non-blank -Dsignin is turned into an encrypted link
        // by AppHost.signInLink. With neither, link stays null and the launcher intent is used.
        val link = System.getProperty("link").orEmpty().ifBlank { null }?.let(android.net.Uri::parse)
            ?: System.getProperty("signin").orEmpty().ifBlank { null }?.let { host.signInLink(it) }
        val intent = if (link == null) host.launcherIntent() else host.linkIntent(link)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // Let the app's network calls answer and the screens settle.
            var shown = emptyList<String>()
            // Forty rounds of idling plus 100 ms give the app about four seconds. shown keeps only
            // the texts of the last round.
            repeat(40) {
                compose.waitForIdle()
                Thread.sleep(100)
                shown = compose.texts()
            }
            println("On screen: " + shown.joinToString(" | "))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Sized from the decor view's current layout; a window not yet laid out gives
                // width or height 0, and createBitmap throws on that.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Relative to the working directory, so the PNG lands under the directory the test
                // runs from.
                File("target/screens").mkdirs()
                File("target/screens/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screen written to target/screens/start.png")
        }
    }
}
