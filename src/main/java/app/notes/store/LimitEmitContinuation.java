package app.notes.store;

import flow.LimitCollector;

/**
 * Resumes a suspended emit. It stores the resumed result and sets the top bit of label before
 * calling emit again with this continuation.
 */
public final class LimitEmitContinuation extends e1.c_2 {
    public Object result;
    public int label;
    public final LimitCollector owner;

    public LimitEmitContinuation(LimitCollector owner, c1.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        // The value argument is null here. Emit is re-entered with this continuation.
        return owner.emit(null, this);
    }
}
