/*
 * Builds the recycle bin screen from remembered state. The store's deletedFlow feeds the list, and
 * four state holders decide whether the menu and each of the three confirm dialogs are visible.
 * Opening the screen first purges expired entries in a DataStore edit. The top bar and the list
 * receive these states, and a non-null pendingDelete or a true show flag is what puts a dialog on
 * screen.
 */
package ui.recyclebin

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.notes.store.NoteStore
import app.notes.store.PurgeExpiredDeletedNotes
import app.ui.notes.ScreenContentLambda
import app.ui.notes.ScreenSlotLambda
import app.ui.theme.SolvoLiaColors
import com.solvolia.android.data.notes.DeletedNote

/**
 * The recycle bin: deleted notes newest first, each with "恢复" and "删除"; the top bar's menu
 * restores all or empties the bin, each after its confirm dialog.
 */
@Composable
fun RecycleBinScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the store is looked up again only for a different Context and is kept
    // across recompositions otherwise.
    val repository = remember(context) { NoteStore.getInstance(context) }
    // Starts as an empty list until the flow's first value arrives, so a dialog opened before then
    // would count 0 notes.
    val notesState = repository.deletedFlow.collectAsState(initial = emptyList())
    val scope = rememberCoroutineScope()
    val showMenu = remember { mutableStateOf(false) }
    val showRestoreAll = remember { mutableStateOf(false) }
    val showEmpty = remember { mutableStateOf(false) }
    val pendingDelete = remember { mutableStateOf<DeletedNote?>(null) }
    // Entries deleted 30 or more days ago are dropped each time the bin opens.
    LaunchedEffect(repository) {
        @Suppress("UNCHECKED_CAST")
        repository.dataStore.edit(PurgeExpiredDeletedNotes(repository, null) as suspend (MutablePreferences) -> Unit)
    }
    Scaffold(
        topBar = { RecycleBinTopBarLambda(onBack, notesState, showMenu, showRestoreAll, showEmpty).invoke(currentComposer, 0) },
        containerColor = SolvoLiaColors.paper,
    ) { padding ->
        RecycleBinListContent(notesState, scope, repository, pendingDelete, padding)
    }
    // Read into a local so the dialog's lambdas capture this non-null note, even if pendingDelete
    // is cleared before they run.
    val note = pendingDelete.value
    if (note != null) {
        AlertDialog(
            onDismissRequest = ResetStateLambda(pendingDelete, 0),
            confirmButton = { ScreenLambda(scope, repository, note, pendingDelete, 0).invoke(currentComposer, 0) },
            dismissButton = { ScreenSlotLambda(pendingDelete, 5).invoke(currentComposer, 0) },
            title = { RecycleBinComposables.dialogTitleLambda.invoke(currentComposer, 0) },
            text = { ScreenContentLambda(note, 1).invoke(currentComposer, 0) },
        )
    }
    // The count is read from notesState on each recomposition, so the number follows the list if
    // it changes while the dialog is open.
    if (showRestoreAll.value) {
        AlertDialog(
            onDismissRequest = ResetStateLambda(showRestoreAll, 1),
            confirmButton = { RecycleBinButtonLambda(scope, repository, showRestoreAll, 1).invoke(currentComposer, 0) },
            dismissButton = { ScreenSlotLambda(showRestoreAll, 6).invoke(currentComposer, 0) },
            title = { RecycleBinComposables.restoreLambda.invoke(currentComposer, 0) },
            text = { Text("${notesState.value.size} 条笔记将回到笔记列表。") },
        )
    }
    if (showEmpty.value) {
        AlertDialog(
            onDismissRequest = ResetStateLambda(showEmpty, 4),
            confirmButton = { RecycleBinButtonLambda(scope, repository, showEmpty, 0).invoke(currentComposer, 0) },
            dismissButton = { ScreenSlotLambda(showEmpty, 4).invoke(currentComposer, 0) },
            title = { RecycleBinComposables.confirmLambda.invoke(currentComposer, 0) },
            text = { Text("${notesState.value.size} 条笔记将被永久删除，无法恢复。") },
        )
    }
}
