package widget;

import app.notes.store.NoteStore;

import android.content.Context;

import continuations.ContinuationBase;

import intrinsics.SuspendState;

/**
 * Keeps update's locals between suspensions. Result holds the value the coroutine was last resumed
 * with.
 */
public final class WidgetUpdateContinuation extends ContinuationBase {
    public Context context;
    public int label;
    public final OnboardingRecomposer receiver;
    public OnboardingRecomposer owner;
    public NoteStore stateHolder;
    public Object result;

    public WidgetUpdateContinuation(OnboardingRecomposer receiver, ContinuationBase completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        this.receiver.update(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
