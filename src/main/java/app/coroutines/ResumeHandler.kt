package app.coroutines

/**
 * Kind 0 unlocks using the waiter's owner directly. Any other kind first writes that owner into
 * the lock through the updater.
 */
class ResumeHandler(val lock: OwnerLock, val waiter: OwnerWaiter, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val value = waiter.owner
                lock.unlock(value)
            }
            else -> {
                // Record the waiter as the owner before unlocking on its behalf
                val joinedValue = waiter.owner
                OwnerLock.ownerUpdater.set(lock, joinedValue)
                lock.unlock(waiter.owner)
            }
        }
    }
}
