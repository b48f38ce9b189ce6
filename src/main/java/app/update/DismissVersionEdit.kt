/*
 * One DataStore edit that saves the dismissed version and removes the cached update atomically, so
 * readers see both changes or neither.
 */
package app.update

import androidx.datastore.preferences.core.MutablePreferences

class DismissVersionEdit(private val version: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UpdateDataStore.DISMISSED_VERSION_KEY] = version
        prefs.remove(UpdateDataStore.CACHED_UPDATE_KEY)
    }
}
