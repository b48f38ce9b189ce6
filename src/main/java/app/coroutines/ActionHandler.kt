/*
 * Turns one (Any?) -> Any? callback into a behaviour chosen by kind, casting target and sometimes
 * info to the type that behaviour needs. Some kinds release, close, cancel or reset and return
 * Unit, others return a value, and any kind outside 0..12 completes a FutureBridge.
 */
package app.coroutines

import bridge.FutureBridge
import collections.MapBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Semaphore
import store.FailedState
import store.Store
import tasks.TaskState
import java.util.concurrent.CancellationException
import java.util.concurrent.Future

// Runs one of several callbacks, selected by kind, against target.
class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Wraps a no-argument action as kind 10, so invoke ignores its argument and returns the
     * action's result.
     */
    constructor(action: () -> Any?) : this(action, 10)

    override fun invoke(info: Any?): Any? {
        when (kind) {
            0 -> (target as Semaphore).release()
            1 -> {
                val channel = target as Store
                val cause = info as Throwable?
                if (cause != null) {
                    channel.state.update(FailedState(cause))
                }
                // Closing only an already initialized connection avoids creating one just to close
                // it.
                if (channel.connection.isInitialized()) {
                    channel.connection.value.close()
                }
            }
            2 -> (target as SendChannel<*>).close(null)
            // A collection that contains itself would recurse forever in toString, so the self
            // reference prints as placeholder text.
            3 -> return if (info === target) "(this Collection)" else info.toString()
            4 -> return (target as MapBase<*, *>).toString(info as Map.Entry<*, *>)
            5 -> {
                val stateMachine = target as TaskState
                synchronized(stateMachine.lock) {
                    // Both fields change under the same lock, so no reader sees the initial state
                    // paired with an old pending value.
                    stateMachine.current = stateMachine.initial
                    stateMachine.pending = null
                }
            }
            6 -> (target as Job).cancel(null)
            7 -> return if (info === target) "(this)" else info.toString()
            8 -> return if (info === target) "(this)" else info.toString()
            9 -> (target as Future<*>).cancel(false)
            10 -> return (target as () -> Any?)()
            11 -> return (target as MatchGroupCollection).get(info as Int)
            12 -> return (target as CharSequence).substring(info as IntRange)
            else -> {
                val q = target as FutureBridge
                val cause = info as Throwable?
                if (cause == null) {
                    require(q.future.isDone)
                } else if (cause is CancellationException) {
                    q.future.cancel(true)
                } else {
                    // One level of wrapping is removed: a failure with a cause reports that cause,
                    // and one without a cause reports itself.
                    q.future.setException(cause.cause ?: cause)
                }
            }
        }
        return Unit
    }
}
