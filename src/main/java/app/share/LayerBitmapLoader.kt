/*
 * Renders whatever was recorded into the given GraphicsLayer to an image, suspending meanwhile,
 * and returns it as an Android Bitmap.
 */
package app.share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

internal class LayerBitmapLoader(
    private val layer: GraphicsLayer,
) {
    /** GraphicsLayer'a yakalanmış içeriği Bitmap olarak döner. */
    suspend fun load(): Bitmap = layer.toImageBitmap().asAndroidBitmap()
}
