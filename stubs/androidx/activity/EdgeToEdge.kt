// Stands in for androidx.activity.enableEdgeToEdge (androidx.activity is not served here): the content
// draws behind transparent system bars.
package androidx.activity

import android.graphics.Color

/**
 * No SystemBarStyle parameters here, unlike AndroidX.
 */
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
