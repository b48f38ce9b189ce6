package app.ui.unit;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import coroutine.EmptyContext;

import json.Holder;

public final class SuspendResult implements Continuation {
    public Holder holder;
    public Continuation completion;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    /**
     * Resuming clears completion and stores the value. The context is always empty.
     */
    @Override
    public final void resumeWith(Object value) {
        this.completion = null;
        this.result = value;
    }
}
