package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** 设置的偏好存储（主题模式、动态取色）。 */
val Context.dataStore: DataStore<Preferences>
    get() = preferencesDataStore(File(filesDir, "datastore/settings.preferences_pb"))
