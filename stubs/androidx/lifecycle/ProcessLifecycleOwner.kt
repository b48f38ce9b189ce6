// Stands in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not served here): counts the
// started and resumed activities and moves the process lifecycle to paused and stopped after a delay.
package androidx.lifecycle

class ProcessLifecycleOwner {
    var startedCounter = 0
    var resumedCounter = 0
    var pauseSent = true
    var stopSent = true
    val registry = Registry()

    /** The process lifecycle's last event. */
    class Registry {
        var lastEvent: Lifecycle.Event? = null

        // Records only; no observer is notified, unlike LifecycleRegistry.
        fun handleLifecycleEvent(event: Lifecycle.Event) {
            lastEvent = event
        }
    }
}
