package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;

import java.util.ArrayList;
import java.util.List;

public final class PurgeExpiredDeletedNotes extends e1.i_2 implements l1.e_2 {

    public Object result;

    public final NoteStore repository;

    public PurgeExpiredDeletedNotes(NoteStore repository, c1.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        PurgeExpiredDeletedNotes invokeSuspend = new PurgeExpiredDeletedNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((PurgeExpiredDeletedNotes) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        String encoded = (String) settings.c(NoteStore.DELETED_KEY);

        List existing = NoteStore.decodeDeleted(repository, encoded);

        // Keep only notes deleted less than 30 days ago.
        ArrayList filtered = new ArrayList();
        for (Object element : existing) {
            final DeletedNote n = (DeletedNote) element;
                // 30 days is 2,592,000,000 ms, which is more than Integer.MAX_VALUE. The long
                // suffixes keep the product from overflowing. Exactly 30 days old is dropped. A
                // future deletedAt gives a negative age, so that note is kept.
                if (System.currentTimeMillis() - n.deletedAt >= 30L * 24L * 60L * 60L * 1000L) {
                    continue;
                }
            filtered.add(element);
        }

        // Write only when something was dropped. When nothing expired, the stored value is left
        // untouched.
        if (filtered.size() != existing.size()) {
            settings.d(NoteStore.DELETED_KEY, repository.json.b(
                    new J1.c_2(DeletedNote.Companion.serializer()), filtered));
        }
        return Y0.B_2.a;
    }
}
