package app.ui.notes

import androidx.glance.appwidget.protobuf.T_2
import app.notes.store.SaveWidgetId
import kotlinx.coroutines.withContext

/**
 * Suspends until the store call returns on the repository dispatcher.
 */
internal suspend fun NoteEditorViewModel.sortOrderCoroutine(textSize: Int) {
    // The value is kept within 18..26 before it is stored.
    withContext(repository.dispatcher, SaveWidgetId(T_2.p(textSize, 18, 26)))
}
