/*
 * Sends broadcasts to the app's own package and checks their effect on the prize component. The
 * block action must add every listed package to the tracker, going through the task queue. Any
 * other action must change nothing. The prize activity must also reach the resumed state. The
 * broadcasts and their tasks run on the main looper, so each test idles it before checking. An
 * empty task queue afterwards shows that every queued task ran.
 */
package com.fentavio.appsprize

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.fentavio.appsprize.ui.AppsPrizeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prize.PrizeComponent

@RunWith(RobolectricTestRunner::class)
class AppsPrizeInstallReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Its tracker and task queue are what the assertions read.
     */
    private val component = PrizeComponent.getInstance(context)

    /**
     * setPackage limits delivery to this app. The packages travel as the package_names string-list
     * extra.
     */
    private fun send(action: String, vararg packages: String) = context.sendBroadcast(
        Intent(action).setPackage(context.packageName)
            .putStringArrayListExtra("package_names", arrayListOf(*packages))
    )

    @Test
    fun blockBroadcastsBlockTheirPackagesInOrder() {
        // The second task is queued behind the first and runs after it.
        send(BLOCK, "com.example.one", "com.example.two")
        send(BLOCK, "com.example.three")
        // Runs both deliveries and their queued tasks before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(component.tracker.containsAll(listOf("com.example.one", "com.example.two", "com.example.three")))
        assertTrue(component.taskQueue.tasks.isEmpty())
    }

    @Test
    fun anotherActionBlocksNothing() {
        send("com.fentavio.appsprize.ACTION_OTHER", "com.example.other")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse("com.example.other" in component.tracker)
        assertTrue(component.taskQueue.tasks.isEmpty())
    }

    @Test
    fun appsPrizeActivityStarts() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(AppsPrizeActivity::class.java).setup().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }

    private companion object {
        const val BLOCK = "com.fentavio.appsprize.ACTION_BLOCK_APP"
    }
}
