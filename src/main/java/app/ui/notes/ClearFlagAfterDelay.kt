/*
 * Resets a true flag to false after 1500 ms; a false flag returns at once.
 */
package app.ui.notes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearFlagAfterDelay(visibleState: MutableState<Boolean>) {
    if (visibleState.value) {
        delay(1500)
        visibleState.value = false
    }
}
