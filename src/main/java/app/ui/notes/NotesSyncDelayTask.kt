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
    notes: List<String>,
    callback: (String?, String, String, List<String>, (String) -> Unit) -> Unit,
    stateA: MutableState<String?>,
    stateB: MutableState<String>,
    stateC: MutableState<androidx.compose.ui.text.input.TextFieldValue>,
    stateD: MutableState<List<String>>,
    stateE: MutableState<String>,
    stateF: MutableState<Boolean>,
    stateG: MutableState<Boolean>,
) {
    // If this coroutine is cancelled during the 500 ms wait, commitIfChanged is never called.
    // Restarting the task on each change therefore commits only the last one.
    delay(500L)
    commitIfChanged(note, title, content, notes, callback, stateA, stateB, stateC, stateD, stateE, stateF, stateG)
}
