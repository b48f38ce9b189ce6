/*
 * Reads each picked uri whole and sorts it into one of four outcomes. Each usable text is appended
 * as a note in its own DataStore edit, and the counts feed the settings import dialog.
 */
package app.notes.store

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.util.UUID

/** Text files larger than this are skipped. */
private const val MAX_TEXT_BYTES = 1024 * 1024

/**
 * Imports each picked text file as one note through AppendNote. Empty, too large and unreadable
 * files are skipped and counted.
 */
suspend fun FileUriNoteImporter(uris: List<Uri>, repository: NoteStore, context: Context): TextImportSummary {
    var inserted = 0
    var skippedEmpty = 0
    var skippedTooLarge = 0
    var skippedUnreadable = 0
    for (uri in uris) {
        // A null stream trips !! and, like any other read error, is caught and counted as
        // unreadable.
        val bytes = runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }.getOrNull()
        val body = bytes?.toString(Charsets.UTF_8)?.trim()
        // The checks run in order: a failed read first, then size on the raw bytes. A 2 MB file of
        // blank lines therefore counts as too large, not empty.
        when {
            bytes == null -> skippedUnreadable++
            bytes.size > MAX_TEXT_BYTES -> skippedTooLarge++
            body.isNullOrEmpty() -> skippedEmpty++
            else -> {
                val now = System.currentTimeMillis()
                @Suppress("UNCHECKED_CAST")
                val append = AppendNote(repository, null, UUID.randomUUID().toString(), now, "", body, emptyList<String>())
                // Each note is written in its own edit, so notes saved before a later exception
                // stay saved.
                repository.dataStore.edit(append as suspend (MutablePreferences) -> Unit)
                inserted++
            }
        }
    }
    return TextImportSummary(inserted, skippedEmpty, skippedTooLarge, skippedUnreadable)
}
