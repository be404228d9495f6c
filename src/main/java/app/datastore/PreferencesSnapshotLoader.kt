/*
 * Waits for the first preferences value from the owner's store and passes a frozen copy back to
 * the owner's update.
 */
package app.datastore

import kotlinx.coroutines.flow.first

class PreferencesSnapshotLoader(
    private val owner: AppDataStore
) {

    suspend fun load() {
        val prefs = owner.store.data.first()
        // Frozen copy of the current preferences
        val snapshot = prefs.toPreferences()
        owner.update(snapshot)
    }
}
