/*
 * Glance lazy-list builder. It receives the list scope as an untyped argument, casts the captured
 * list and context, and registers one item per note with a per-note key. Nothing is cached between
 * invokes: every call rebuilds the row lambda and its intents from the list it holds.
 */
package app.ui.notes

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.appwidget.lazy.LazyListScope
import com.solvolia.android.MainActivity
import com.solvolia.android.data.notes.SolvoLia
import widget.NoteWidgetKt

/**
 * Kind 2 fills the widget's note list: one row a note, keyed by the note's id, each opening its
 * note in MainActivity through the open_note_id extra.
 */
class ActionCallback(val kind: Int, val list: Any?, val context: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        // These unchecked casts throw ClassCastException at once if list or context hold another
        // type. An empty list registers zero items.
        val notes = list as List<SolvoLia>
        val context = context as Context
        // Each row builds its own Intent, so every row's click carries that row's note id. index
        // comes from items and always lies in 0 until notes.size.
        val row: @Composable LazyItemScope.(Int) -> Unit = { index ->
            val note = notes[index]
            val intent = Intent(context, MainActivity::class.java)
            // Same flags as the header's intents, so an open MainActivity is reused.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("open_note_id", note.id)
            NoteWidgetKt.NoteRow(note, actionStartActivity(intent), currentComposer, 0)
        }
        (scope as LazyListScope).items(notes.size, { notes[it].id.hashCode().toLong() }, row as ComposableLambda)
    }
}
