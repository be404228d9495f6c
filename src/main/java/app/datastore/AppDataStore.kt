/*
 * Keeps a preferences DataStore with a cache of its latest Preferences, which stays empty until
 * update runs.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** A preferences DataStore with the last preferences read from or written to it. */
class AppDataStore(val store: DataStore<Preferences>) {
    var preferences: Preferences = emptyPreferences()
        private set

    fun update(prefs: Preferences) {
        // toPreferences() stores a read-only copy, so later edits to a mutable prefs never reach
        // the cache.
        preferences = prefs.toPreferences()
    }
}
