// Stands in for androidx.compose.ui.text.font.Font(resId) of Compose for Android (the desktop jars served
// here lack it): the font resource's bytes, read through the application's resources when the font is first
// loaded, become a Compose font at the asked weight and style.
package androidx.compose.ui.text.font

import android.app.ActivityThread

/**
 * Lacks AndroidX's loadingStrategy parameter.
 */
fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    androidx.compose.ui.text.platform.Font("res/font/$resId", {
        ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    }, weight, style)
