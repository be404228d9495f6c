/*
 * An application that serves its dependency component through ComponentProvider. On start it turns
 * on crash reporting, plants debug logging and creates the notification channel that push offers
 * are posted to.
 */
package com.solromex.newearnapps

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.di.ApplicationComponent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import holder.LazyValue
import provider.ComponentProvider
import supplier.ComponentSupplier
import timber.log.Timber

class CashJoyApplication : Application(), ComponentProvider {

    /**
     * Both generatedComponent and inject read the component through this holder.
     */
    val componentManager = LazyValue(ComponentSupplier(this, 12))

    var injected = false

    override fun generatedComponent(): Any = componentManager.get()

    /**
     * The injected flag makes the component cast run only once, while super.onCreate runs on every
     * call. onCreate calls this first so the component exists before the rest of setup.
     */
    fun inject() {
        if (!injected) {
            injected = true
            componentManager.get() as ApplicationComponent
        }
        super.onCreate()
    }

    override fun onCreate() {
        inject()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Timber.plant(Timber.DebugTree())
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The id "gg_offers" must match the channel id MyFirebaseMessagingService builds
        // notifications with, or those notifications are not shown on Android 8 and later.
        val channel = NotificationChannel(
            "gg_offers",
            "Offers",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }
}
