// Stands in for Compose for Android's AndroidContentCaptureManager (the desktop jars served here lack it):
// a() is its deferred check that sends pending content-capture events.
package androidx.compose.ui.contentcapture

class AndroidContentCaptureManager {
    var pendingEvents = 0

    companion object {
        @JvmStatic
        fun a(manager: AndroidContentCaptureManager) {
            manager.pendingEvents = 0
        }
    }
}
