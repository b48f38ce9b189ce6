package app.ui.notes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then runs [commitIfChanged] with the captured note, texts and states.
 */
internal suspend fun NotesSyncDelayTask(
    note: com.solvolia.android.data.notes.SolvoLia,
    title: String,
    content: String,
    notes: List<com.solvolia.android.data.notes.SolvoLia>,
    callback: app.ui.notes.FilterCallback,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>,
    stateE: MutableState<Any?>,
    stateF: MutableState<Any?>,
    stateG: MutableState<Any?>,
) {
    // If this coroutine is cancelled during the 500 ms wait, commitIfChanged is never called.
    // Restarting the task on each change therefore commits only the last one.
    delay(500L)
    commitIfChanged(
        note = note,
        title = title,
        content = content,
        notes = notes,
        callback = callback,
        stateA = stateA,
        stateB = stateB,
        stateC = stateC,
        stateD = stateD,
        stateE = stateE,
        stateF = stateF,
        stateG = stateG,
    )
}
