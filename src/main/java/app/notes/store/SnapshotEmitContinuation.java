package app.notes.store;

/**
 * Resumes a suspended emit of NoteStoreFlowMapper. It sets the top bit of label and re-enters with
 * a null value.
 */
public final class SnapshotEmitContinuation extends e1.c_2 {
    public Object result;
    public int label;
    public final NoteStoreFlowMapper owner;

    public SnapshotEmitContinuation(NoteStoreFlowMapper owner, c1.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
