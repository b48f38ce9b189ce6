package app.notes.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import widget.NoteWidget

// One DataStore per file in a process, so instances are kept by the file's path.
private val notesStores = mutableMapOf<String, DataStore<Preferences>>()

/** The notes' Preferences DataStore: datastore/notes.preferences_pb under the app's files. */
fun notesDataStore(context: Context): DataStore<Preferences> {
    val file = File(context.filesDir, "datastore/notes.preferences_pb")
    return synchronized(notesStores) {
        notesStores.getOrPut(file.absolutePath) {
            // The home-screen widget follows every change of the notes kept here.
            PreferenceDataStoreFactory.create(produceFile = { file }).also { NoteWidget.watch(context.applicationContext, it) }
        }
    }
}
