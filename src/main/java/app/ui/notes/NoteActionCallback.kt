package app.ui.notes

import androidx.compose.runtime.MutableState
import com.solvolia.android.data.notes.DeletedNote
import com.solvolia.android.data.notes.SolvoLia

class NoteActionCallback(
    val kind: Int,
    val target: Any,
    val state: Any,
) : () -> Unit {
    override fun invoke() {
        val kind2 = kind
        val a = target
        val b2 = state
        // kind 0 launches NoteActionCoroutine with the note's id; any other kind stores target as
        // the DeletedNote in state.
        when (kind2) {
            0 -> {
                val id = (b2 as SolvoLia).id
                val viewModel = a as NotesViewModel
                w1.D_2.u(androidx.lifecycle.T_2.h(viewModel), w1.L_2.b, 0, NoteActionCoroutine(viewModel, id, null), 2)
            }
            else -> (b2 as MutableState<DeletedNote>).value = a as DeletedNote
        }
    }
}
