/*
 * Acts as the collector for a preferences flow: on each update it reads one stored string, decodes
 * it through the store and passes the result to a downstream collector typed as Any?, so the
 * caller must know which list type its chosen kind produces.
 */
package app.notes.store

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import com.solvolia.android.data.notes.NoteStore.WidgetSnapshotItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

/**
 * Project a DataStore [Preferences] flow down to a single decoded slice.
 *
 * [kind] selects the slice: 0 for the notes, 1 for the deleted notes,
 * anything else for the widget snapshot.
 */
internal class NoteStoreFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val store: NoteStore,
    private val kind: Int
) : FlowCollector<Preferences> {
    /**
     * Each preferences update yields exactly one downstream emission, and a missing, blank or
     * unreadable snapshot becomes an empty list rather than an error.
     */
    override suspend fun emit(value: Preferences) {
        val out = when (kind) {
            0 -> store.decodeNotes(value[NoteStore.NOTES_KEY])
            1 -> store.decodeDeleted(value[NoteStore.DELETED_KEY])
            else -> {
                val raw = value[NoteStore.SNAPSHOT_KEY]
                if (raw.isNullOrBlank()) {
                    emptyList<WidgetSnapshotItem>()
                } else {
                    try {
                        store.json.decodeFromString(
                            ListSerializer(
                                WidgetSnapshotItem.serializer()
                            ),
                            raw
                        )
                    } catch (e: Throwable) {
                        // Catching Throwable keeps a corrupt snapshot string from ending the flow
                        // with an exception.
                        Log.e("NoteStore", "Failed to decode widgetSnapshot.v1, falling back to empty list", e)
                        emptyList<WidgetSnapshotItem>()
                    }
                }
            }
        }
        downstream.emit(out)
    }
}
