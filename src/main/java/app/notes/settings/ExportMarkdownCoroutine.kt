/*
 * Exports notes as Markdown on the IO dispatcher; a null URI from the export means no share sheet
 * is shown.
 */
package app.notes.settings

import app.notes.store.NoteStore
import app.notes.store.exportMarkdownSuspend

suspend fun exportMarkdown(repo: NoteStore, context: android.content.Context) {
    val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { exportMarkdownSuspend(repo, context) }
    if (uri != null) shareFile(context, uri, "text/markdown")
}
