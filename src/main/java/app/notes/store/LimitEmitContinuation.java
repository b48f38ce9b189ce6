/*
 * Saves resumption state for a LimitCollector emit call. On resuming, it stores the outcome in
 * result, sets label's top bit (making label negative) and re-enters owner.emit with a null value.
 */
package app.notes.store;

public final class LimitEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LimitCollector owner;

    public LimitEmitContinuation(LimitCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
