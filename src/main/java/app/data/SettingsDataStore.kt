package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

// 同一文件只能有一个 DataStore 实例，按文件路径缓存
private val settingsStores = mutableMapOf<String, DataStore<Preferences>>()

/** 设置的偏好存储（主题模式、动态取色）。 */
val Context.dataStore: DataStore<Preferences>
    get() {
        val file = File(filesDir, "datastore/settings.preferences_pb")
        return synchronized(settingsStores) {
            settingsStores.getOrPut(file.absolutePath) {
                PreferenceDataStoreFactory.create(produceFile = { file })
            }
        }
    }
