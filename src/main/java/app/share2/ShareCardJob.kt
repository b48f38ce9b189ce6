package app.share2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.share.CardShareSaver
import app.share.LayerBitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareCard(
    sharing: MutableState<Boolean>,
    layer: GraphicsLayer,
    context: Context
)
{
    // Set before any work so the flag covers both the capture and the save.
    sharing.value = true
    try {
        val bitmap = withContext(Dispatchers.Main) {
            LayerBitmapLoader(layer)
        }
        // Only the save runs on the IO dispatcher; the capture above stays on the main thread.
        withContext(Dispatchers.IO) {
            CardShareSaver(context, bitmap, "分享笔记卡片")
        }
    } catch (e: Throwable) {
        Toast.makeText(context, "分享失败：" + e.message, Toast.LENGTH_SHORT).show()
    }
    // Reached after success or any caught failure, so the flag is cleared either way.
    sharing.value = false
}
