/*
 * Keeps notes, trashed notes and an editor text size in one Preferences DataStore, with each note
 * list stored as a JSON string under its own key. Every read goes through decodeNotes or
 * decodeDeleted, which turn missing, blank or undecodable text into an empty list and sort the
 * result. Every write re-encodes the whole list inside dataStore.edit, so each read-modify-write
 * is applied as one step. The top-level suspend functions reach the internal json, keys and
 * helpers, and getInstance shares a single store per process.
 */
package app.notes.store

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.notes.datastore.notesDataStore
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class NoteStore(internal val dataStore: DataStore<Preferences>) {

    /**
     * With ignoreUnknownKeys, stored JSON that carries extra fields still decodes.
     */
    @JvmField
    internal val json: Json = Json { ignoreUnknownKeys = true }

    val notesFlow: Flow<List<SolvoLia>> = dataStore.data.map { decodeNotes(it[NOTES_KEY]) }

    val deletedFlow: Flow<List<DeletedNote>> = dataStore.data.map { decodeDeleted(it[DELETED_KEY]) }

    /**
     * Tags follow the sorted note order, and a tag used by several notes is kept once, at its
     * first position.
     */
    val tagsFlow: Flow<List<String>> = dataStore.data.map { pref ->
        decodeNotes(pref[NOTES_KEY]).flatMap { it.tags }.distinct()
    }

    /**
     * Emits null until a size has been stored.
     */
    val editorBodySizeFlow: Flow<Float?> = dataStore.data.map { it[EDITOR_SIZE_KEY] }

    /**
     * Inserts a new note when [id] is null, otherwise updates the note with that id.
     * Returns the note's id, the given [id] unchanged when the trimmed body is empty,
     * or null when no stored note has the given [id].
     */
    suspend fun saveNote(id: String?, title: String, body: String, tags: List<String>): String? {
        val trimmedBody = body.trim()
        // No write happens for a blank body.
        if (trimmedBody.isEmpty()) {
            return id
        }
        val trimmedTitle = title.trim()
        // The LinkedHashSet drops repeats but keeps first-seen order; for example, [" a", "a", "",
        // "b "] becomes ["a", "b"].
        val cleanTags = LinkedHashSet<String>()
        for (tag in tags) {
            val trimmedTag = tag.trim()
            if (trimmedTag.isNotEmpty()) {
                cleanTags.add(trimmedTag)
            }
        }
        val tagList = cleanTags.toList()
        val now = System.currentTimeMillis()
        if (id == null) {
            // The id is generated outside the edit so that it can be returned after the write.
            val newId = UUID.randomUUID().toString()
            dataStore.edit { pref ->
                val current = decodeNotes(pref[NOTES_KEY])
                val note = SolvoLia(newId, now, now, trimmedTitle, trimmedBody, tagList, false)
                // The new note is prepended, but the order seen on reads comes from the sort in
                // decodeNotes.
                pref[NOTES_KEY] = json.encodeToString(ListSerializer(SolvoLia.serializer()), listOf(note) + current)
            }
            return newId
        }
        var found = false
        dataStore.edit { pref ->
            val current = decodeNotes(pref[NOTES_KEY])
            pref[NOTES_KEY] = json.encodeToString(
                ListSerializer(SolvoLia.serializer()),
                current.map {
                    if (it.id == id) {
                        found = true
                        // copy leaves id, createdAt and isPinned as they were.
                        it.copy(updatedAt = now, title = trimmedTitle, body = trimmedBody, tags = tagList)
                    } else {
                        it
                    }
                },
            )
        }
        // found stays false when no note matched, and in that case the list is written back
        // unchanged.
        return if (found) id else null
    }

    internal fun decodeNotes(raw: String?): List<SolvoLia> =
        if (raw.isNullOrBlank()) {
            emptyList()
        } else {
            val result = runCatching { json.decodeFromString(ListSerializer(SolvoLia.serializer()), raw) }
            result.exceptionOrNull()?.let {
                Log.e("NoteStore", "Failed to decode yesNotes.v1, falling back to empty list", it)
            }
            // A pinned note updated at 5 comes before an unpinned note updated at 9; within the
            // same pinned state, the higher updatedAt comes first.
            result.getOrDefault(emptyList())
                .sortedWith(
                    compareByDescending<SolvoLia> { it.isPinned }
                        .then(compareByDescending { it.updatedAt })
                )
        }

    internal fun decodeDeleted(raw: String?): List<DeletedNote> =
        if (raw.isNullOrBlank()) {
            emptyList()
        } else {
            val result = runCatching { json.decodeFromString(ListSerializer(DeletedNote.serializer()), raw) }
            result.exceptionOrNull()?.let {
                Log.e("NoteStore", "Failed to decode yesNotesDeleted.v1, falling back to empty list", it)
            }
            result.getOrDefault(emptyList())
                .sortedByDescending { it.deletedAt }
        }

    /**
     * Writes the text as UTF-8 into cacheDir/exports, creating the folder if needed and replacing
     * any file with the same name. It returns a content URI from the "<package>.fileprovider"
     * authority, and any exception gives null.
     */
    internal fun writeExport(context: Context, filename: String, text: String): Uri? =
        runCatching {
            val dir = File(context.cacheDir, "exports").apply { mkdirs() }
            val file = File(dir, filename)
            file.outputStream().use { it.write(text.toByteArray(Charsets.UTF_8)) }
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }.getOrNull()

    companion object {

        @JvmField
        internal val NOTES_KEY = stringPreferencesKey("yesNotes.v1")

        @JvmField
        internal val DELETED_KEY = stringPreferencesKey("yesNotesDeleted.v1")

        @JvmField
        internal val SEEDED_KEY = booleanPreferencesKey("didSeedYesNotes.v1")

        @JvmField
        internal val SNAPSHOT_KEY = stringPreferencesKey("widgetSnapshot.v1")

        @JvmField
        internal val EDITOR_SIZE_KEY = floatPreferencesKey("editor.body.size.v1")

        // The store's Java suspend lambdas decode through these static forms.
        @JvmStatic
        fun decodeNotes(store: NoteStore, raw: String?): List<SolvoLia> = store.decodeNotes(raw)

        @JvmStatic
        fun decodeDeleted(store: NoteStore, raw: String?): List<DeletedNote> = store.decodeDeleted(raw)

        // A fixed list of eight tag names.
        val TAGS: List<String> = listOf(
            "灵感", "工作", "学习", "生活", "感悟", "计划", "想法", "金句",
        )

        @Volatile
        internal var instance: NoteStore? = null

        // Double-checked locking on the volatile instance creates at most one store; using
        // applicationContext keeps the singleton from holding on to an Activity.
        fun getInstance(context: Context): NoteStore =
            instance ?: synchronized(this) {
                instance ?: NoteStore(notesDataStore(context.applicationContext)).also { instance = it }
            }
    }
}
