// Stand-in for Firebase Crashlytics: its report service can't be had here, and under Robolectric
// Firebase itself never starts (the host runs no content providers, so FirebaseInitProvider
// doesn't). Only the members the app calls; it keeps the collection setting.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Starts false in this stub. In Crashlytics, collection is on by default unless the app's
     * manifest turns it off.
     */
    var isCrashlyticsCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Kept only in memory here. Crashlytics keeps this setting across runs of the app.
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
