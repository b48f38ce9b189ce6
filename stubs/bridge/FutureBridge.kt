// Stands in for the future side of androidx.concurrent's coroutine-to-future adapter (not served here): the
// future a coroutine completes, cancels or fails.
package bridge

import java.util.concurrent.CompletableFuture

class FutureBridge(val future: ResolvableFuture = ResolvableFuture())

class ResolvableFuture : CompletableFuture<Any?>() {
    fun setException(cause: Throwable): Boolean = completeExceptionally(cause)
}
