/*
 * Builds list content as function objects. TagInputDoneAction forwards a keyboard action to addTag
 * with the values it captured. noteListContent wraps a new DeletedNotesListContent around the
 * scope it extends and applies it at once. The recycle bin content adds one header item and then
 * one item per deleted note, each drawn by RecycleBinItemContent with the shared coroutine scope,
 * store and dialog state.
 */
package app.ui.notes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notes.MultiActionLambda
import app.notes.store.NoteStore
import ui.recyclebin.NoteCountHeader
import ui.recyclebin.RecycleBinItemContent
import com.solvolia.android.data.notes.DeletedNote
import kotlinx.coroutines.CoroutineScope

/**
 * Pressing the keyboard action commits the current input text. The scope argument is ignored.
 */
internal class TagInputDoneAction(
    private val input: String,
    private val tags: List<String>,
    private val onTagsChange: (List<String>) -> Unit,
    private val onInputChange: (String) -> Unit,
    ) : (KeyboardActionScope) -> Unit {
    /**
     * Uses the input and tags captured at construction, so newer text needs a new instance.
     */
    override fun invoke(scope: KeyboardActionScope) {
        addTag(input, tags, onTagsChange, onInputChange)
    }
}

/** The recycle bin's list: the count header, then one card per deleted note. */
fun LazyListScope.noteListContent(
    notesState: State<List<DeletedNote>>,
    coroutineScope: CoroutineScope,
    noteStore: NoteStore,
    selection: MutableState<*>,
) = DeletedNotesListContent(notesState, coroutineScope, noteStore, selection)(this)

internal class DeletedNotesListContent(
    private val notesState: State<List<DeletedNote>>,
    private val coroutineScope: CoroutineScope,
    private val noteStore: NoteStore,
    private val dialogState: MutableState<*>,
    ) : (LazyListScope) -> Unit {
    // The lazy list runs this block to rebuild its items. Item keys come from MultiActionLambda
    // called with 10, and !! throws NullPointerException if that returns null for a note.
    override fun invoke(scope: LazyListScope) {
        // The header counts the notes in the bin.
        scope.item(key = "header") {
            // NoteCountHeader receives the State itself, not a snapshot of its value.
            with(NoteCountHeader(notesState)) { Content() }
        }
        // Read once per invoke, so the items always match the header's count.
        val notes = notesState.value
        // Lazy list keys must be unique across all items, including "header".
        scope.items(notes.size, key = { MultiActionLambda(10)(notes[it])!! }) { index ->
            RecycleBinItemContent(index, notes, coroutineScope, noteStore, dialogState)
        }
    }
}
