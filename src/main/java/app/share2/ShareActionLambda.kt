/*
 * Each invoke launches a fresh coroutine in the given scope, so repeated presses run independently
 * and return at once. The sharing state, layer and context are captured at construction and used
 * as they are.
 */
package app.share2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share preview's two button actions on one class: kind 0 shares the card through the system
 * chooser, any other kind hands it to WeChat.
 */
class ShareActionLambda(
    private val scope: CoroutineScope,
    private val sharing: MutableState<Boolean>,
    private val layer: GraphicsLayer,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (kind == 0) {
                shareCard(sharing, layer, context)
            } else {
                // runCatching covers both the capture and the share, and any failure ends in a
                // short toast. The kind 0 branch has no such catch here.
                runCatching { captureCard(layer).shareToPackage(context, weChatPackage) }
                    .onFailure { Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
