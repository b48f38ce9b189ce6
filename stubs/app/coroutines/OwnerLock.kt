// Stands in for kotlinx.coroutines' internal MutexImpl and its private CancellableContinuationWithOwner (not
// reachable from outside the library): a lock that records its owner, and a waiter holding the owner it
// acquires for.
package app.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class OwnerLock {
    @Volatile
    @JvmField
    var owner: Any? = null

    /** Releases the lock held by [owner]; a lock held by another owner stays held. */
    fun unlock(owner: Any?) {
        // Never throws; the library's unlock throws IllegalStateException for a wrong owner.
        ownerUpdater.compareAndSet(this, owner, null)
    }

    companion object {
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnerLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnerLock::class.java, Any::class.java, "owner")
    }
}

class OwnerWaiter(val owner: Any?)
