package app.share2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.share.BitmapToGalleryWriter
import app.share.CardShareSaver
import app.share.LayerBitmapLoader
import kotlinx.coroutines.CoroutineScope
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
            LayerBitmapLoader(layer).load()
        }
        // Only the save runs on the IO dispatcher; the capture above stays on the main thread.
        withContext(Dispatchers.IO) {
            CardShareSaver(context, bitmap, "分享笔记卡片").save()
        }
    } catch (e: Throwable) {
        Toast.makeText(context, "分享失败：" + e.message, Toast.LENGTH_SHORT).show()
    }
    // Reached after success or any caught failure, so the flag is cleared either way.
    sharing.value = false
}

// WeChat's package name; the WeChat button hands the card straight to it.
const val weChatPackage = "com.tencent.mm"

/** Reads the card recorded in the layer as a bitmap. */
suspend fun captureCard(layer: GraphicsLayer): Bitmap = LayerBitmapLoader(layer).load()

/** Writes the card as a PNG and offers it through the system chooser. */
suspend fun Bitmap.shareToAny(context: Context) = CardShareSaver(context, this, "分享笔记卡片").save()

/** Writes the card as a PNG and sends it to one app; throws when that app is not installed. */
suspend fun Bitmap.shareToPackage(context: Context, packageName: String) =
    CardShareSaver(context, this, "分享笔记卡片", packageName).save()

/** Saves the card as a PNG under Pictures/SolvoLia; gives the new MediaStore row, or null. */
@Suppress("UNCHECKED_CAST")
suspend fun Bitmap.saveToGallery(context: Context): Uri? =
    withContext(Dispatchers.IO, BitmapToGalleryWriter(context, this, null) as suspend CoroutineScope.() -> Uri?)
