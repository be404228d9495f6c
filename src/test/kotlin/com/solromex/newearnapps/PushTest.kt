/*
 * Builds the Firebase messaging service under Robolectric and feeds it messages built from a
 * Bundle. It then reads what the shadow notification manager recorded. A message with a title and
 * a body posts one notification on gg_offers that opens MainActivity. Without a title, the app
 * uses the string at the id that PinnedResourcesTest ties to default_notification_title. Without a
 * body, nothing is posted.
 */
package com.solromex.newearnapps

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pushed message with a notification is posted on gg_offers; one without a body is not. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))

    private fun receive(title: String?, body: String?) {
        val data = Bundle().apply {
            // RemoteMessage reads these gcm.n keys as its notification part. A null title or body
            // leaves its key out.
            putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
        }
        service.onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun notificationIsPostedOnTheOffersChannel() {
        receive("New offer", "Play and earn 500 coins")
        // single() also asserts that nothing else was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("gg_offers", posted.channelId)
        assertEquals("New offer", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Play and earn 500 coins", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(2131231265, posted.smallIcon.resId)
        // The content intent's saved intent shows which activity a tap on the notification opens.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun titleFallsBackToTheAppsDefaultAndNoBodyPostsNothing() {
        receive(null, "Check your wallet")
        assertEquals(
            service.getString(2131951820),
            notifications.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE)
        )
        receive("Silent", null)
        // Still only the first notification: the message without a body added none.
        assertTrue(notifications.allNotifications.size == 1)
    }
}
