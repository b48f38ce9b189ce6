/*
 * Writes every stored note to a timestamped JSON file on the IO dispatcher, along with the export
 * time, app version and note count, and returns the file's shareable URI, or null when writing
 * fails.
 */
package app.notes.store

import android.content.Context
import android.net.Uri
import com.solvolia.android.data.notes.NoteStore.ExportPayload
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun exportJsonSuspend(store: NoteStore, context: Context): Uri? = withContext(Dispatchers.IO) {
    val notes = store.dataStore.data.first()[NoteStore.NOTES_KEY].let(store::decodeNotes)
    val payload = ExportPayload(
        exportedAt = System.currentTimeMillis(),
        appVersion = runCatching {
            // Any failure in the package lookup, or a null versionName, falls back to "?".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "?",
        noteCount = notes.size,
        notes = notes,
    )
    val text = store.json.encodeToString(ExportPayload.serializer(), payload)
    // The stamp has one-second resolution, so two exports within the same second write to the same
    // file and replace it.
    val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
    val filename = "solvolia-$stamp.json"
    store.writeExport(context, filename, text)
}
