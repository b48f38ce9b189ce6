// Stands in for Compose for Android's RippleHostView (the desktop jars served here lack it): the view that
// draws a ripple; a() is its deferred reset of the pressed state.
package androidx.compose.material.ripple

import android.content.Context
import android.view.View

class RippleHostView(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun a(view: RippleHostView) {
            view.isPressed = false
        }
    }
}
