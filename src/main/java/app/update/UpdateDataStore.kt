/*
 * Owns the update-check DataStore handle: lastCheckFlow and recordCheck read and write the last
 * check time, and the companion declares the keys that UpdatePreferences and DismissVersionEdit
 * also use. Each write is its own DataStore transaction.
 */
package app.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** 更新检查的持久化：上次检查时间与各偏好键。 */
class UpdateDataStore(
    val dataStore: DataStore<Preferences>,
) {
    /**
     * A missing key reads as 0L, so a store never written reports epoch zero as the last check.
     */
    val lastCheckFlow: Flow<Long> = dataStore.data.map { it[LAST_CHECK_KEY] ?: 0L }

    suspend fun recordCheck(now: Long) {
        dataStore.edit { it[LAST_CHECK_KEY] = now }
    }

    companion object {
        @Volatile
        var INSTANCE: UpdateDataStore? = null

        val LAST_CHECK_KEY = longPreferencesKey("update.lastCheck")
        val DISMISSED_VERSION_KEY = stringPreferencesKey("update.dismissedVersion")
        val CACHED_UPDATE_KEY = stringPreferencesKey("update.cachedUpdate")
        val SNOOZED_UNTIL_KEY = longPreferencesKey("update.snoozedUntil")
    }
}
