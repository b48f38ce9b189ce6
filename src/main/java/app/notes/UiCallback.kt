/*
 * Runs one of several callbacks chosen by kind, each casting target, and sometimes p1, to the type
 * it needs. The callbacks format descriptor elements as text, request focus, run a stored action,
 * draw content through a graphics layer or under a brush, and build a NotesViewModel backed by one
 * shared repository. Formatting and view model kinds return values, and the rest return Unit.
 */
package app.notes

import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.notes.datastore.notesDataStore
import app.notes.store.NoteStore as NoteRepository
import app.ui.notes.NotesViewModel
import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several UI callbacks, selected by kind, against target.
class UiCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Int
                // Formats one element for NoteDescriptor.toString; for example, index 0 named id
                // with a kotlin.Long descriptor gives id: kotlin.Long.
                with (target as NoteDescriptor) { return "${elementNames[p1]}: ${elementDescriptors[p1].serialName}" }
            }
            1 -> {
                (target as Any).javaClass
                return Unit
            }
            2 -> {
                p1 as Int
                with (target as SerialDescriptor) { return "${getElementName(p1)}: ${getElementDescriptor(p1).serialName}" }
            }
            3 -> { (target as FocusRequester).requestFocus() }
            4 -> {
                (target as () -> Unit).invoke()
                return Unit
            }
            5 -> {
                val receiver = p1 as ContentDrawScope
                val layer = target as GraphicsLayer
                with(receiver) {
                    // Content is recorded into the layer first and then drawn through it, so it is
                    // painted only by way of the layer.
                    layer.record {
                        receiver.drawContent()
                    }
                }
                receiver.drawLayer(layer)
            }
            6 -> {
                (target as ContentDrawScope).drawContent()
            }
            7 -> {
                val receiver = p1 as DrawScope
                // With no offset or size given, the rectangle covers the whole draw area at half
                // opacity.
                receiver.drawRect(brush = target as ShaderBrush, alpha = 0.5f)
            }
            else -> {
                val context = target as Context
                // Lazily creates the shared repository, guarded by its companion
                var repository = NoteRepository.instance
                // The unlocked read skips locking once the repository exists, and the second read
                // inside the lock keeps two threads from each creating one.
                if (repository == null) {
                    synchronized(NoteRepository.Companion) {
                        repository = NoteRepository.instance
                        if (repository == null) {
                            repository = NoteRepository(notesDataStore(context))
                            NoteRepository.instance = repository
                        }
                    }
                }
                // The !! cannot fail, because every branch above leaves repository set.
                return NotesViewModel(repository!!)
            }
        }
        return Unit
    }
}
