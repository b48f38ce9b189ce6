/*
 * Imports notes from a URI on the IO dispatcher and writes the resulting SyncResult into Compose
 * state back on the caller's context.
 */
package app.notes.settings

import android.net.Uri
import app.notes.store.NoteStore
import app.notes.store.SyncResult
import app.notes.store.importNotes

suspend fun loadUriIntoState(
    repo: NoteStore,
    context: android.content.Context,
    uri: Uri,
    state: androidx.compose.runtime.MutableState<in SyncResult?>,
) {
    state.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { importNotes(context, uri, repo) }
}
