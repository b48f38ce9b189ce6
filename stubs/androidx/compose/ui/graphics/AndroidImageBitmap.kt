// Stands in for androidx.compose.ui.graphics.asAndroidBitmap of Compose for Android (the desktop jars served
// here lack it): the Compose ImageBitmap's pixels are copied into an android.graphics.Bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/**
 * AndroidX returns the wrapped Bitmap; this returns a new copy.
 */
fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
}
