package app.ui.notes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.solvolia.android.data.notes.SolvoLia

/**
 * Menu body for one note card. It shows five items in a fixed order: share, edit, pin, delete,
 * move. Each click handler is built from its callback, menuExpanded and an index 0–4 that follows
 * that order.
 */
class NoteCardMenu(
    val onShare: () -> Unit,
    val onEdit: () -> Unit,
    val onPin: () -> Unit,
    val onDelete: () -> Unit,
    val onMove: () -> Unit,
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
            // Share is the only item whose label is built from the note, so its label lambda
            // closes over note instead of coming from the shared singletons.
            val shareText = rememberComposableLambda(477101108, true, NoteCardLambda(note, 1), composer, 54)
            // Each click handler is remembered against its callback.
            composer.startReplaceGroup(-624452819)
            val shareChanged = composer.changed(onShare)
            var shareClick = composer.rememberedValue()
            // The handler is rebuilt only when onShare changes or nothing is stored yet. A
            // different menuExpanded alone does not replace a stored handler.
            if (shareChanged || shareClick === Composer.Empty) {
                shareClick = MenuItemAction(onShare, menuExpanded, 0)
                composer.updateRememberedValue(shareClick)
            }
            // This group's slot only ever receives a MenuItemAction, so the cast matches what was
            // stored.
            val onShareClick = shareClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                shareText,
                onShareClick,
                null,
                rememberComposableLambda(197610577, true, NoteMenuIcon(note), composer, 54),
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val editText = ComposableSingletons2.editText
            // Each item has its own replace group, so the five remembered handlers sit in separate
            // slots. Changing a group key drops that item's stored handler and builds a new one.
            composer.startReplaceGroup(-624445209)
            val editChanged = composer.changed(onEdit)
            var editClick = composer.rememberedValue()
            if (editChanged || editClick === Composer.Empty) {
                editClick = MenuItemAction(onEdit, menuExpanded, 1)
                composer.updateRememberedValue(editClick)
            }
            val onEditClick = editClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                editText,
                onEditClick,
                null,
                ComposableSingletons2.editIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val pinText = ComposableSingletons2.pinText
            composer.startReplaceGroup(-624437560)
            val pinChanged = composer.changed(onPin)
            var pinClick = composer.rememberedValue()
            if (pinChanged || pinClick === Composer.Empty) {
                pinClick = MenuItemAction(onPin, menuExpanded, 2)
                composer.updateRememberedValue(pinClick)
            }
            val onPinClick = pinClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                pinText,
                onPinClick,
                null,
                ComposableSingletons2.pinIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val deleteText = ComposableSingletons2.deleteText
            composer.startReplaceGroup(-624429943)
            val deleteChanged = composer.changed(onDelete)
            var deleteClick = composer.rememberedValue()
            if (deleteChanged || deleteClick === Composer.Empty) {
                deleteClick = MenuItemAction(onDelete, menuExpanded, 3)
                composer.updateRememberedValue(deleteClick)
            }
            val onDeleteClick = deleteClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                deleteText,
                onDeleteClick,
                null,
                ComposableSingletons2.deleteIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                500,
            )
            val moveText = ComposableSingletons2.moveText
            composer.startReplaceGroup(-624419798)
            val moveChanged = composer.changed(onMove)
            var moveClick = composer.rememberedValue()
            if (moveChanged || moveClick === Composer.Empty) {
                moveClick = MenuItemAction(onMove, menuExpanded, 4)
                composer.updateRememberedValue(moveClick)
            }
            val onMoveClick = moveClick as () -> Unit
            composer.endReplaceGroup()
            DropdownMenuItem(
                moveText,
                onMoveClick,
                null,
                ComposableSingletons2.moveIcon,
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
