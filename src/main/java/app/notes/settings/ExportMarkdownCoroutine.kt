package app.notes.settings

import app.notes.store.NoteStore

suspend fun exportMarkdown(repo: NoteStore, context: android.content.Context) {
    // The export runs on IO so the caller's dispatcher is not blocked.
    val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repo.exportMarkdown(context) }
    // A null uri means no file was produced, and nothing is shared.
    if (uri != null) shareFile(context, uri, "text/markdown")
}
