/*
 * Saves resumption state for a NoteStoreFlowMapper emit call. On resuming, it stores the outcome
 * in result, sets label's top bit (making label negative) and re-enters owner.emit with a null
 * value.
 */
package app.notes.store;

public final class ItemEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NoteStoreFlowMapper owner;

    public ItemEmitContinuation(NoteStoreFlowMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
