/*
 * Runs FileUriNoteImporter for the picked URIs on the IO dispatcher and stores its result in the
 * given state.
 */
package app.notes.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.notes.store.FileUriNoteImporter
import app.notes.store.NoteStore
import app.notes.store.TextImportSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importUrisCoroutine(repository: NoteStore, context: Context, uris: List<Uri>, state: MutableState<in TextImportSummary?>) {
    // withContext suspends until the import finishes, so the state is written back on the caller's
    // dispatcher.
    state.value = withContext(Dispatchers.IO) {
        FileUriNoteImporter(uris, repository, context)
    }
}
