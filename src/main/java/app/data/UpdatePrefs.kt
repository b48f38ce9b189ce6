/*
 * Caches one Preferences DataStore per absolute file path for the whole process and exposes the
 * update-check store through that cache; the settings and notes stores go through the same
 * function, so two callers naming one file share one instance.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

// 同一文件只能有一个 DataStore 实例，按文件路径缓存
private val preferenceStores = mutableMapOf<String, DataStore<Preferences>>()

/** The Preferences DataStore of [file], made once per file in a process; [onCreate] runs on the new one. */
fun preferencesDataStore(file: File, onCreate: (DataStore<Preferences>) -> Unit = {}): DataStore<Preferences> =
    synchronized(preferenceStores) {
        // Creation happens under the lock, so onCreate runs once per path and only for the first
        // caller; a later caller's onCreate is ignored.
        preferenceStores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }).also(onCreate) }
    }

/** 更新检查的偏好存储（上次检查时间、忽略的版本、暂缓时间）。 */
val Context.updatePrefs: DataStore<Preferences>
    get() = preferencesDataStore(File(filesDir, "datastore/update_prefs.preferences_pb"))
