/*
 * Turns incoming push messages that carry a notification body into a local notification on the
 * "gg_offers" channel, which opens MainActivity when tapped. Messages with no notification part,
 * or with a null body, post nothing.
 */
package com.solromex.newearnapps

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import app.auth.RemoteMessage
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        if (notification != null) {
            val title = notification.title
            val body = notification.body
            Timber.tag("MyFirebaseMsgService").d("Message Notification Body: %s", body)
            if (body != null) {
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP reuses an existing MainActivity by finishing the activities above it,
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 with no update flag means every notification shares one
                // PendingIntent. Android 12 and later require a mutability flag such as
                // FLAG_IMMUTABLE.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val soundUri = RingtoneManager.getDefaultUri(2)
                // A null title falls back to a string resource, and auto-cancel removes the
                // notification when tapped. The notify id is always 0, so each new message
                // replaces the previous notification instead of adding another.
                val builder = NotificationCompat.Builder(this, "gg_offers")
                        .setSmallIcon(2131231265)
                        .setContentTitle(if (title != null) title else this.getString(2131951820))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent)
                (this.getSystemService("notification") as NotificationManager).notify(
                    0,
                    builder.build()
                )
            }
        }
    }
}
