// Stands in for androidx.core.splashscreen.SplashScreen (androidx.core is not served here): installing it
// on an activity returns its handle; the system splash itself is not drawn off-device.
package androidx.core.splashscreen

import android.app.Activity

/**
 * Has no setKeepOnScreenCondition or exit animation listener.
 */
class SplashScreen private constructor(val activity: Activity) {
    companion object {
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
