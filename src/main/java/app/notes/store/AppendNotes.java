package app.notes.store;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.ArrayList;
import java.util.List;

/**
 * Read, combine and write back under NOTES_KEY all happen in one invocation.
 */
public final class AppendNotes extends e1.i_2 implements l1.e_2 {
    public Object result;

    public final NoteStore repository;

    public final ArrayList items;

    public AppendNotes(NoteStore repository, ArrayList items, c1.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.items = items;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        AppendNotes invokeSuspend = new AppendNotes(repository, items, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((AppendNotes) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        P.e_2 key = NoteStore.NOTES_KEY;
        String encoded = (String) settings.c(key);

        List existing = NoteStore.decodeNotes(repository, encoded);

        // The existing notes are the first argument and the new items the second.
        List updated = Z0.s_2.S0(existing, items);

        // The combined list is written back under the same key it was read from.
        settings.e(key, repository.json.b(
                new J1.c_2(SolvoLia.Companion.serializer()), updated));
        return Y0.B_2.a;
    }
}
