/*
 * Writes one key into the mutable preferences, then hands the whole object to the store's update.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceUpdater(
    private val store: AppDataStore,
    private val key: Preferences.Key<Any>,
    private val newValue: Any?
) {

    suspend fun update(prefs: MutablePreferences) {
        // A null value deletes the key rather than storing null.
        if (newValue != null) {
            prefs[key] = newValue
        } else {
            prefs.remove(key)
        }

        store.update(prefs)
    }
}
