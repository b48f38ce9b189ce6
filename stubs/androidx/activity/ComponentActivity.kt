// Stands in for androidx.activity.ComponentActivity (androidx.activity is not served here): an Activity
// that owns a ViewModelStore, hands system back to the innermost enabled BackHandler, and
// routes onActivityResult to the launcher that started the request. setContent keeps the Compose content
// in composeScene, an offscreen Compose scene.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.OffscreenScene
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Only ViewModelStoreOwner is implemented here, while AndroidX's ComponentActivity is also a
 * LifecycleOwner, SavedStateRegistryOwner and OnBackPressedDispatcherOwner.
 */
open class ComponentActivity : Activity(), ViewModelStoreOwner {
    /** The offscreen scene setContent composes into; null until setContent runs. */
    var composeScene: OffscreenScene? = null

    override val viewModelStore = ViewModelStore()

    /** Back callbacks in registration order; the last enabled one handles a back press. */
    internal val backCallbacks = mutableListOf<BackCallback>()

    /** Result callbacks of the launchers, by request code. */
    internal val resultCallbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 0x1000
    internal fun newRequestCode(): Int = nextRequestCode++

    override fun onDestroy() {
        composeScene?.close()
        composeScene = null
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    internal class BackCallback(var enabled: Boolean, val onBack: () -> Unit)
}
