package app.notes.store;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;

/**
 * Reads the stored notes, builds a new list from them and one new SolvoLia, and writes it back
 * under the same key.
 */
public final class AppendNote extends e1.i_2 implements l1.e_2 {
    public Object result;

    public final NoteStore repository;

    public final String title;
    public final long timestamp;
    public final String body;
    public final String category;
    public final List labels;

    public AppendNote(NoteStore repository, c1.d_2 continuation,
               String title, long timestamp, String body, String category, List labels) {
        super(2, continuation);
        this.repository = repository;
        this.title = title;
        this.timestamp = timestamp;
        this.body = body;
        this.category = category;
        this.labels = labels;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        AppendNote invokeSuspend = new AppendNote(repository, completion, title, timestamp, body, category, labels);
        // The receiver is kept in result, and invokeSuspend casts it to P.b_2. The captured note
        // fields are copied into the new instance.
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((AppendNote) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        P.e_2 key = NoteStore.NOTES_KEY;
        String encoded = (String) settings.c(key);

        List notes = NoteStore.decodeNotes(repository, encoded);

        List updated = Z0.s_2.T0(notes,
                new SolvoLia(title, timestamp, timestamp, body, category, labels, false));

        settings.e(key, repository.json.b(
                new J1.c_2(SolvoLia.Companion.serializer()), updated));
        return Y0.B_2.a;
    }
}
