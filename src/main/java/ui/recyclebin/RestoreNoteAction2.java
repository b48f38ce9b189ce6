package ui.recyclebin;

import Y0.B_2;

import com.solvolia.android.data.notes.DeletedNote;

import l1.a_2;

import app.notes.store.NoteStore;

import w1.C_2;
import w1.D_2;

/**
 * Click callback that restores one deleted note. The note, store and scope are captured at
 * construction, so each list item needs its own instance.
 */
public final class RestoreNoteAction2 implements a_2 {
    public final C_2 scope;
    public final NoteStore viewModel;
    public final DeletedNote note;

    public RestoreNoteAction2(C_2 coroutineScope, NoteStore noteStore, DeletedNote deletedNote) {
        this.scope = coroutineScope;
        this.viewModel = noteStore;
        this.note = deletedNote;
    }

    @Override
    public final Object invoke() {
        // Start the restore in the scope
        RestoreNoteAction action = new RestoreNoteAction(viewModel, note, null);
        D_2.u(scope, null, 0, action, 3);
        return B_2.a;
    }
}
