/*
 * ViewModel for the notes list. Three MutableStateFlows hold the filters, and uiState combines
 * them with the stored notes through buildNotesUiState, rebuilding the state when any of the four
 * changes. Both exposed StateFlows start eagerly in viewModelScope, so they hold values before
 * anyone collects. The work methods launch coroutines in viewModelScope, which are cancelled when
 * the ViewModel is cleared.
 */
package app.ui.notes

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.store.NoteStore
import app.notes.store.SeedSampleNotes
import app.notes.store.dispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotesViewModel(val repository: NoteStore) : ViewModel() {
    // selectedTagFlow starts at null, searchFlow at an empty string and pinnedOnlyFlow at false.
    // They are the list's tag filter, search text and pinned-only switch.
    val selectedTagFlow = MutableStateFlow<String?>(null)
    val searchFlow = MutableStateFlow("")
    val pinnedOnlyFlow = MutableStateFlow(false)

    // The four sources are combined in this array order, and the placeholder state is passed
    // alongside.
    val uiState: StateFlow<NotesUiState> = combine(repository.notesFlow, selectedTagFlow, searchFlow, pinnedOnlyFlow, ::buildNotesUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, NotesUiState(emptyList(), emptyList(), emptyList(), emptyMap(), null, "", false))

    // The editor size flow is passed 18 next to it.
    val bodyFontSize: StateFlow<Int> = repository.editorBodySizeFlow.map { (it ?: 18f).toInt() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 18)

    /**
     * launch runs on repository.dispatcher. Inside it, DataStore's edit applies the seeding lambda
     * to the preferences as one read-modify-write.
     */
    init {
        // First run: the sample notes go into an empty list (SeedSampleNotes keeps it to once).
        viewModelScope.launch(repository.dispatcher) { repository.dataStore.edit { SeedSampleNotes(repository)(it) } }
    }

    /**
     * StateFlow ignores a value equal to its current one, so selecting the tag that is already
     * selected triggers no rebuild.
     */
    fun selectTag(tag: String?) { selectedTagFlow.value = tag }

    /**
     * Every keystroke's text goes straight into searchFlow. Trimming and lowercasing happen later,
     * in buildNotesUiState.
     */
    fun search(query: String) { searchFlow.value = query }

    fun setPinnedOnly(pinnedOnly: Boolean) { pinnedOnlyFlow.value = pinnedOnly }

    /** onSaved gets the stored note's id; it is not called when nothing was stored. */
    fun save(id: String?, title: String, body: String, tags: List<String>, onSaved: (String) -> Unit) {
        // Launched without a dispatcher, so the coroutine and onSaved run in viewModelScope's own
        // context.
        viewModelScope.launch {
            // The result is cast to String?. A null result means nothing was stored, and then
            // onSaved is skipped.
            val savedId = SaveNoteCoroutine(this@NotesViewModel, id, title, body, tags)(this) as String?
            if (savedId != null) onSaved(savedId)
        }
    }

    fun moveToTrash(id: String) {
        // The call returns at once, and the caller is not told when the delete finishes.
        viewModelScope.launch { moveToTrashCoroutine(id) }
    }

    fun setBodyFontSize(size: Int) {
        // bodyFontSize is never set here. It only follows repository.editorBodySizeFlow.
        viewModelScope.launch { saveBodyFontSize(size) }
    }
}
