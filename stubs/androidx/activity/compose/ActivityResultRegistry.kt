// Stands in for androidx.activity.compose.rememberLauncherForActivityResult and
// ManagedActivityResultLauncher (androidx.activity is not served here): launch() starts the contract's
// intent with startActivityForResult, and the result comes back through the activity's onActivityResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    val contract: ActivityResultContract<I, O>,
    internal val requestCode: Int,
) {
    /**
     * Takes no ActivityOptionsCompat, unlike AndroidX's launch.
     */
    fun launch(input: I) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember(activity, contract) {
        ManagedActivityResultLauncher(activity, contract, activity.newRequestCode())
    }
    DisposableEffect(launcher) {
        val code = launcher.requestCode
        activity.resultCallbacks[code] = { resultCode, data -> currentOnResult.value(contract.parseResult(resultCode, data)) }
        onDispose { activity.resultCallbacks.remove(code) }
    }
    return launcher
}

