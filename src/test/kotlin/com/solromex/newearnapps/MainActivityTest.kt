/*
 * Launches MainActivity from the launcher with and without a signed-in account and checks the
 * first screen. Signed out it is sign-in; signed in it is home. The signed-out test also checks
 * that starting the app created the gg_offers notification channel.
 */
package com.solromex.newearnapps

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost
import testing.awaitUntil
import testing.texts

/** The app's start from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val host = AppHost()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun signedOutStartsOnSignIn() {
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use {
            compose.awaitUntil { "Sign In" in compose.texts() }
        }
        // Checked after the scenario closes, since the channel belongs to the system service
        // rather than the activity.
        assertNotNull(host.app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("gg_offers"))
    }

    @Test
    fun signedInStartsOnHome() {
        host.signIn("signin-user")
        ActivityScenario.launch<MainActivity>(host.launcherIntent()).use {
            compose.awaitUntil { "Hot Tasks" in compose.texts() }
        }
    }
}
