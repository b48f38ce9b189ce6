// Stands in for androidx.activity.compose.BackHandler (androidx.activity is not served here): while in the
// composition and enabled, a system back press on the activity (onBackPressed) calls onBack; the
// innermost (last registered) enabled handler wins.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember { ComponentActivity.BackCallback(enabled) { currentOnBack.value() } }
    SideEffect { callback.enabled = enabled }
    val activity = LocalContext.current as ComponentActivity
    // Added whatever the lifecycle state, whereas AndroidX ties the callback to
    // LocalLifecycleOwner so it acts only while started.
    DisposableEffect(activity) {
        activity.backCallbacks.add(callback)
        onDispose { activity.backCallbacks.remove(callback) }
    }
}
