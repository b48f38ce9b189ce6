package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;
import com.solvolia.android.data.notes.SolvoLia;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves every deleted entry's note back into the notes list and leaves the deleted list as
 * Z0.A_2.d.
 */
public final class MoveDeletedToNotes extends e1.i_2 implements l1.e_2 {

    public Object result;

    public final NoteStore repository;

    public MoveDeletedToNotes(NoteStore repository, c1.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        MoveDeletedToNotes invokeSuspend = new MoveDeletedToNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((MoveDeletedToNotes) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        P.e_2 deletedKey = NoteStore.DELETED_KEY;
        String encodedDeleted = (String) settings.c(deletedKey);

        List deleted = NoteStore.decodeDeleted(repository, encodedDeleted);

        // With nothing deleted, neither key is written.
        if (deleted.isEmpty()) return Y0.B_2.a;

        // The deleted key is overwritten before the notes are read. If a later step throws, the
        // deleted entries are no longer under this key.
        settings.e(deletedKey, repository.json.b(
                new J1.c_2(DeletedNote.Companion.serializer()), Z0.A_2.d));

        P.e_2 notesKey = NoteStore.NOTES_KEY;
        String encodedNotes = (String) settings.c(notesKey);

        List notes = NoteStore.decodeNotes(repository, encodedNotes);

        // Each DeletedNote contributes its note field, in the deleted list's order.
        ArrayList tNotes = new ArrayList(Z0.u_2.t0(deleted, 10));
        for (Object deletedElement : deleted) {
            final DeletedNote it = (DeletedNote) deletedElement;
            tNotes.add(it.note);
        }
        // The restored notes are the second argument, after the existing notes.
        List updated = Z0.s_2.S0(notes, tNotes);

        settings.e(notesKey, repository.json.b(
                new J1.c_2(SolvoLia.Companion.serializer()), updated));
        return Y0.B_2.a;
    }
}
