// Stands in for androidx.activity's access to Activity.onBackPressed from its back dispatcher (androidx.activity
// is not served here): the activity's own back handling.
package app.activity

import android.app.Activity

object ActivityAccess {
    fun performAction(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }
}

/** Stands in for androidx.activity's report-fully-drawn runnable holder: one runnable to run once. */
class RunnableHolder(var runnable: Runnable?)

/** Stands in for androidx.activity's deferred executor task: work run later on the activity's executor. */
class DeferredTask(private val work: Runnable) {
    companion object {
        /**
         * Runs at once on the caller's thread, not on an executor.
         */
        fun execute(task: DeferredTask) = task.work.run()
    }
}
