package app.ui.notes

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

import com.solvolia.android.data.notes.SolvoLia

/**
 * Menu body for one note card. It shows five items in a fixed order: pin, edit, copy, share,
 * delete. Each click closes the menu through menuExpanded, then runs its callback.
 */
@Composable
fun NoteCardMenu(
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onPin: () -> Unit,
    onDelete: () -> Unit,
    onCopy: () -> Unit,
    note: SolvoLia,
    expanded: MutableState<Boolean>,
) {
    val menuExpanded = expanded
    // Pin is the only item whose label is built from the note.
    DropdownMenuItem(
        text = { Text(if (note.isPinned) "取消置顶" else "置顶") },
        onClick = { menuExpanded.value = false; onPin() },
        leadingIcon = { NotePinIcon(note).invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = { Text("编辑") },
        onClick = { menuExpanded.value = false; onEdit() },
        leadingIcon = { ComposableSingletons2.EditIcon.invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = { Text("复制") },
        onClick = { menuExpanded.value = false; onCopy() },
        leadingIcon = { ComposableSingletons2.CopyIcon.invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = { Text("生成分享卡片") },
        onClick = { menuExpanded.value = false; onShare() },
        leadingIcon = { ComposableSingletons2.ShareIcon.invoke(currentComposer, 0) },
    )
    DropdownMenuItem(
        text = { Text("删除") },
        onClick = { menuExpanded.value = false; onDelete() },
        leadingIcon = { ComposableSingletons2.DeleteIcon.invoke(currentComposer, 0) },
    )
}

// Label of the delete dialog's cancel button, held by ComposableSingletons2.TextButtonLabel.
val cancelButtonLabel: @Composable () -> Unit = { Text("取消") }
