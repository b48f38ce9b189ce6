/*
 * Exposes the dismissed version and the snooze deadline as flows over the update DataStore, and
 * writes both; a missing version reads as null and a missing deadline as 0.
 */
package app.update

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** 横幅相关偏好：忽略的版本与暂缓截止时间。 */
class UpdatePreferences(context: Context) {
    private val dataStore = UpdateRepositoryProvider().getDataStore(context).dataStore

    val dismissedVersionFlow: Flow<String?> = dataStore.data.map { it[UpdateDataStore.DISMISSED_VERSION_KEY] }
    val snoozedUntilFlow: Flow<Long> = dataStore.data.map { it[UpdateDataStore.SNOOZED_UNTIL_KEY] ?: 0L }

    /** 不再提醒此版本 */
    suspend fun dismissVersion(versionName: String) {
        dataStore.edit(DismissVersionEdit(versionName))
    }

    /** 稍后：从 nowMillis 起暂缓 dayMillis */
    suspend fun snooze(dayMillis: Long, nowMillis: Long) {
        // A plain sum that replaces any earlier deadline: snooze(86_400_000, 1_000) stores
        // 86_401_000.
        dataStore.edit { it[UpdateDataStore.SNOOZED_UNTIL_KEY] = nowMillis + dayMillis }
    }
}
