package app.ui.notes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.notes.ComposeCalls.DropdownMenuItem
import app.ui.notes.ComposeCalls.rememberComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.solvolia.android.data.notes.SolvoLia

/**
 * Menu body for one note card. It shows five items in a fixed order: pin, edit, copy, share,
 * delete. Each click handler is built from its callback, menuExpanded and an index 0–4 that follows
 * that order.
 */
class NoteCardMenu(
    val onPin: () -> Unit,
    val onEdit: () -> Unit,
    val onCopy: () -> Unit,
    val onShare: () -> Unit,
    val onDelete: () -> Unit,
    val note: SolvoLia,
    val menuExpanded: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to recompose when the flags are unchanged and the composer may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Skipping keeps the items and remembered handlers from the last pass as they were.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -367682044,
                    changed,
                    -1,
                    "com.solvolia.android.ui.notes.NoteCard.<anonymous>.<anonymous> (NotesListScreen.kt:871)",
                )
            }
            // Pin is the only item whose label is built from the note, so its label lambda
            // closes over note instead of coming from the shared singletons.
            val pinText = rememberComposableLambda(477101108, true, NoteCardLambda(note, 1), composer, 54)
            // Each click handler is remembered against its callback.
            composer.startReplaceGroup(-624452819)
            val pinChanged = composer.changed(onPin)
            var pinClick = composer.rememberedValue()
            // The handler is rebuilt only when onPin changes or nothing is stored yet. A
            // different menuExpanded alone does not replace a stored handler.
            if (pinChanged || pinClick === Composer.Empty) {
                pinClick = DismissAction(onPin, menuExpanded, 0)
                composer.updateRememberedValue(pinClick)
            }
            // This group's slot only ever receives a DismissAction, so the cast matches what was
            // stored.
            val onPinClick = pinClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                pinText,
                onPinClick,
                null,
                rememberComposableLambda(197610577, true, NotePinIcon(note), composer, 54),
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val editText = NotesListSingletons.EditLabel
            // Each item has its own replace group, so the five remembered handlers sit in separate
            // slots. Changing a group key drops that item's stored handler and builds a new one.
            composer.startReplaceGroup(-624445209)
            val editChanged = composer.changed(onEdit)
            var editClick = composer.rememberedValue()
            if (editChanged || editClick === Composer.Empty) {
                editClick = DismissAction(onEdit, menuExpanded, 1)
                composer.updateRememberedValue(editClick)
            }
            val onEditClick = editClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                editText,
                onEditClick,
                null,
                NotesListSingletons.EditIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val copyText = NotesListSingletons.CopyLabel
            composer.startReplaceGroup(-624437560)
            val copyChanged = composer.changed(onCopy)
            var copyClick = composer.rememberedValue()
            if (copyChanged || copyClick === Composer.Empty) {
                copyClick = DismissAction(onCopy, menuExpanded, 2)
                composer.updateRememberedValue(copyClick)
            }
            val onCopyClick = copyClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                copyText,
                onCopyClick,
                null,
                NotesListSingletons.CopyIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val shareText = NotesListSingletons.ShareLabel
            composer.startReplaceGroup(-624429943)
            val shareChanged = composer.changed(onShare)
            var shareClick = composer.rememberedValue()
            if (shareChanged || shareClick === Composer.Empty) {
                shareClick = DismissAction(onShare, menuExpanded, 3)
                composer.updateRememberedValue(shareClick)
            }
            val onShareClick = shareClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                shareText,
                onShareClick,
                null,
                NotesListSingletons.ShareIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val deleteText = NotesListSingletons.DeleteLabel
            composer.startReplaceGroup(-624419798)
            val deleteChanged = composer.changed(onDelete)
            var deleteClick = composer.rememberedValue()
            if (deleteChanged || deleteClick === Composer.Empty) {
                deleteClick = DismissAction(onDelete, menuExpanded, 4)
                composer.updateRememberedValue(deleteClick)
            }
            val onDeleteClick = deleteClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                deleteText,
                onDeleteClick,
                null,
                NotesListSingletons.DeleteIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            // Closes the trace section opened above under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

// Label of the delete dialog's cancel button, held by NotesListSingletons.CancelButtonLabel.
val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text("取消") }
