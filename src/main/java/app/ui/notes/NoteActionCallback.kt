package app.ui.notes

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteActionCallback(
    val kind: Int,
    val target: Any,
    val state: Any,
) : () -> Unit {
    override fun invoke() {
        val kind2 = kind
        val a = target
        val b2 = state
        // kind 0 flips the note's pin in viewModelScope on IO; any other kind stores target as
        // the DeletedNote in state.
        when (kind2) {
            0 -> {
                val id = (b2 as SolvoLia).id
                val viewModel = a as NotesViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.togglePinnedCoroutine(id) }
            }
            else -> (b2 as MutableState<DeletedNote>).value = a as DeletedNote
        }
    }
}
