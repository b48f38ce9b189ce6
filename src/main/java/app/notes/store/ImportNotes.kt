/*
 * Restores a JSON backup. The file is decoded with the store's Json, and the replacements and
 * additions are then written in one DataStore edit, so they land together or not at all.
 */
package app.notes.store

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.solvolia.android.data.notes.NoteStore.ExportPayload
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.serialization.builtins.ListSerializer

/**
 * Merges a JSON backup written by exportJsonSuspend into the notes: an unknown id is added, a known
 * id with a newer updatedAt replaces the stored note, and anything else is skipped.
 */
suspend fun importNotes(context: Context, uri: Uri, repo: NoteStore): SyncResult {
    val payload = runCatching {
        val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        repo.json.decodeFromString(ExportPayload.serializer(), text)
    }.getOrElse { return Failure("不是有效的备份文件") }
    var result = SuccessResult(0, 0, 0)
    repo.dataStore.edit { pref ->
        val stored = repo.decodeNotes(pref[NoteStore.NOTES_KEY]).associateBy { it.id }
        val newer = payload.notes.filter { n -> stored[n.id]?.let { n.updatedAt > it.updatedAt } == true }.associateBy { it.id }
        val added = payload.notes.filter { it.id !in stored }
        pref[NoteStore.NOTES_KEY] = repo.json.encodeToString(ListSerializer(SolvoLia.serializer()), stored.values.map { newer[it.id] ?: it })
        // AppendNotes puts the new notes after the stored ones.
        @Suppress("UNCHECKED_CAST")
        (AppendNotes(repo, ArrayList(added), null) as suspend (MutablePreferences) -> Unit)(pref)
        // Worked case: 5 backup notes, 2 with unknown ids and 1 newer than its stored copy, give
        // added 2, updated 1 and skipped 5 - 2 - 1 = 2; equal or older timestamps count as
        // skipped.
        result = SuccessResult(added.size, newer.size, payload.notes.size - added.size - newer.size)
    }
    return result
}
