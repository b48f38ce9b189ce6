/*
 * Minimal Continuation with an empty coroutine context: resuming it stores the outcome in result
 * and clears completion.
 */
package app.ui.unit;

import kotlin.DeepRecursiveFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendResult implements Continuation {
    public DeepRecursiveFunction holder;
    public Continuation completion;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object value) {
        // Nothing is dispatched; the value simply waits in result.
        this.completion = null;
        this.result = value;
    }
}
