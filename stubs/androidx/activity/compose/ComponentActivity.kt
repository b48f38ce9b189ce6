// Stands in for androidx.activity.compose.setContent (androidx.activity is not served here): the content is
// hosted in an offscreen Compose scene (OffscreenScene, 800 x 1600 px at density 2), composed on the main thread
// with its effects on Dispatchers.Main, where LocalContext is the activity and the activity is the
// ViewModelStoreOwner. The scene is kept in ComponentActivity.composeScene.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.Dispatchers

/**
 * Takes no parent CompositionContext, unlike AndroidX's setContent.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    composeScene?.close()
    composeScene = OffscreenScene(800, 1600, Density(2f), Dispatchers.Main)
    composeScene!!.setContent {
        CompositionLocalProvider(
            LocalContext provides this,
            LocalViewModelStoreOwner provides this,
            content = content,
        )
    }
}
