package app.ui.notes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notes.MultiActionLambda
import app.notes.store.NoteStore
import ui.recyclebin.NoteCountHeader
import ui.recyclebin.RecycleBinItemContent
import com.solvolia.android.data.notes.SolvoLia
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
    override fun invoke(scope: KeyboardActionScope) {
        commitTagInput(input, tags, onTagsChange, onInputChange)
    }
}

internal class NoteListLambda2(
    private val notesState: State<List<SolvoLia>>,
    private val coroutineScope: CoroutineScope,
    private val noteStore: NoteStore,
    private val dialogState: MutableState<*>,
    ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header's selected count is always 0 here.
        scope.item(key = "header") {
            NoteCountHeader(totalCount = notesState.value.size, selectedCount = 0)
        }
        // Read once per invoke, so the items always match the header's count.
        val notes = notesState.value
        // Lazy list keys must be unique across all items, including "header".
        scope.items(notes, key = MultiActionLambda(10)) { note ->
            RecycleBinItemContent(note, coroutineScope, noteStore, dialogState)
        }
    }
}
