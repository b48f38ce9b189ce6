// SuspendLambda is internal to the standard library; Java subclasses reach it the same way.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui.notes

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CopyNoteSnackbarCoroutine(
    val snackbarHostState: SnackbarHostState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * label records where the body resumes: 0 before the first run, 1 after the snackbar call has
     * started. Any other value throws.
     */
    var label = 0

    /**
     * A fresh instance is created for each invocation, so every launch gets its own label starting
     * at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CopyNoteSnackbarCoroutine(snackbarHostState, completion as Continuation<Any?>)

    /**
     * The scope is only passed through to create. The body then starts with a successful Unit
     * result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as CopyNoteSnackbarCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // If the coroutine is resumed with a failure, getOrThrow rethrows it here.
                result.getOrThrow()
                label = 1
                // label is set to 1 before the call so that a resume after suspension enters
                // branch 1. If showSnackbar finishes without suspending, its result is dropped and
                // Unit is returned.
                val shown = suspend { snackbarHostState.showSnackbar("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f") as Any? }.startCoroutineUninterceptedOrReturn(this)
                if (shown == suspended) {
                    return suspended
                }
            }
            1 -> { result.getOrThrow() }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
