package app.ui.notes

import com.solvolia.android.data.notes.SolvoLia

/**
 * Item key and content-type lambdas for the notes list.
 *
 * Kinds 0 and 1 are content types and return null; any other kind is the item
 * key, the hash of the note's id as a Long.
 */
internal class NotesListKeyLambda(
    private val notes: List<SolvoLia>,
    private val kind: Int,
) : (Int) -> Any? {
    /**
     * Every kind reads notes[index] first, so an index outside the list throws even for the kinds
     * that return null.
     */
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> { notes[index]; null }
        1 -> { notes[index]; null }
        else -> notes[index].id.hashCode().toLong()
    }
}
