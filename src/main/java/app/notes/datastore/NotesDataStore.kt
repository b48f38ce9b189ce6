package app.notes.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.preferencesDataStore
import java.io.File
import widget.NoteWidget

/** The notes' Preferences DataStore: datastore/notes.preferences_pb under the app's files. */
fun notesDataStore(context: Context): DataStore<Preferences> =
    // The home-screen widget follows every change of the notes kept here.
    preferencesDataStore(File(context.filesDir, "datastore/notes.preferences_pb")) { NoteWidget.watch(context.applicationContext, it) }
