package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;

/**
 * Writes the encoding of Z0.A_2.d under DELETED_KEY. The stored list is never read or decoded
 * first.
 */
public final class ClearDeletedNotes extends e1.i_2 implements l1.e_2 {

    public Object result;

    public final NoteStore repository;

    public ClearDeletedNotes(NoteStore repository, c1.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        ClearDeletedNotes invokeSuspend = new ClearDeletedNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((ClearDeletedNotes) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        Z0.A_2 empty = Z0.A_2.d;
        // The serializer is for DeletedNote to match the type stored under this key.
        settings.d(NoteStore.DELETED_KEY, repository.json.b(
                new J1.c_2(DeletedNote.Companion.serializer()), empty));
        return Y0.B_2.a;
    }
}
