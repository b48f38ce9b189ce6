// Stands in for a library state holder reset by a cancellation callback (R8 merged it into the app; its
// origin is not served here): the current value, the initial one and a pending one, guarded by lock.
package tasks

class TaskState(val initial: Any?) {
    val lock = Any()
    var current: Any? = initial
    var pending: Any? = null
}
