/*
 * Returns the shared UpdateDataStore built over the application context's update preferences,
 * checking UpdateDataStore.INSTANCE both before and after locking on this provider object.
 */
package app.update

import android.content.Context
import app.data.updatePrefs

class UpdateRepositoryProvider {
        fun getDataStore(context: Context): UpdateDataStore {
            return UpdateDataStore.INSTANCE ?: synchronized(this) {
                UpdateDataStore.INSTANCE ?: run {
                    val dataStore = context.applicationContext.updatePrefs
                    UpdateDataStore(dataStore).also { UpdateDataStore.INSTANCE = it }
                }
            }
        }
    }
