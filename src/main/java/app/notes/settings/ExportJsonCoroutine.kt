/*
 * Exports notes as JSON on the IO dispatcher, and shares the resulting file only when a URI is
 * returned.
 */
package app.notes.settings

import app.notes.store.NoteStore
import app.notes.store.exportJsonSuspend

suspend fun exportJson(repo: NoteStore, context: android.content.Context) {
    val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { exportJsonSuspend(repo, context) }
    if (uri != null) shareFile(context, uri, "application/json")
}
