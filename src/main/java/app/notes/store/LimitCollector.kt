/*
 * Caps how many values reach the wrapped collector without ending the upstream flow; with limit 2,
 * the emissions a, b and c forward only a and b.
 */
package app.notes.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the first [limit] values on to [downstream] and drops the ones after them.
 */
class LimitCollector(private val downstream: FlowCollector<Any?>, private val limit: Int) : FlowCollector<Any?> {
    private var count = 0

    override suspend fun emit(value: Any?) {
        if (count++ < limit) downstream.emit(value)
    }
}
