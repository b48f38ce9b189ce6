// Stands in for androidx.compose.ui.res.painterResource(id) of Compose for Android (the desktop jars served
// here lack it): the app's drawable, loaded through the Android resources of LocalContext, is drawn by an
// android Canvas into a Bitmap whose pixels become a Compose BitmapPainter.
package androidx.compose.ui.res

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(context, id) {
        val drawable = context.resources.getDrawable(id, context.theme)
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)
        val bytes = ByteArray(argb.size * 4)
        for (i in argb.indices) {
            val c = argb[i]
            bytes[i * 4] = c.toByte()
            bytes[i * 4 + 1] = (c shr 8).toByte()
            bytes[i * 4 + 2] = (c shr 16).toByte()
            bytes[i * 4 + 3] = (c ushr 24).toByte()
        }
        val skia = org.jetbrains.skia.Bitmap()
        skia.allocPixels(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
        skia.installPixels(bytes)
        BitmapPainter(skia.asComposeImageBitmap())
    }
}
