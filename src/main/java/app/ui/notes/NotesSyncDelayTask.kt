/*
 * Debounces a note save: it suspends for 500 ms, then passes the captured note, texts and tags,
 * the save callback and the screen's state holders to commitIfChanged.
 */
package app.ui.notes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then runs [commitIfChanged] with the captured note, texts and states.
 */
internal suspend fun NotesSyncDelayTask(
    note: com.solvolia.android.data.notes.SolvoLia?,
    title: String,
    content: String,
    tags: List<String>,
    onSave: (String?, String, String, List<String>, (String) -> Unit) -> Unit,
    lastSavedIdState: MutableState<String?>,
    titleState: MutableState<String>,
    bodyState: MutableState<androidx.compose.ui.text.input.TextFieldValue>,
    tagsState: MutableState<List<String>>,
    currentTagInputState: MutableState<String>,
    hasCommittedState: MutableState<Boolean>,
    showTickHintState: MutableState<Boolean>,
) {
    // delay is cancellable, so cancelling the coroutine within these 500 ms skips the commit, and
    // a caller that restarts it on each edit commits only after input pauses.
    delay(500L)
    // The texts passed here are the ones captured when the task was launched, sent alongside the
    // live state holders.
    commitIfChanged(note, title, content, tags, onSave, lastSavedIdState, titleState, bodyState, tagsState, currentTagInputState, hasCommittedState, showTickHintState)
}
