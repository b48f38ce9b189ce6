// Stands in for androidx.datastore's internal DataStoreImpl pieces that its write actor's completion uses
// (not reachable from outside the library): the in-memory state, which a failure turns final, and the
// lazily opened storage connection.
package store

import java.io.Closeable

class Store(val state: State, val connection: Lazy<Closeable>) {
    class State {
        @Volatile
        var current: Any? = null

        fun update(value: Any?) {
            current = value
        }
    }
}

/** The final state of a store after its writer failed with [cause]. */
class FailedState(val cause: Throwable)
