package app.notes.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.notes.store.NoteStore;

import com.solvolia.android.data.notes.DeletedNote;

import ui.recyclebin.DeleteNoteAction;
import w1.C_2;
import w1.D_2;

public final class DialogActionLambda implements l1.a_2 {
    // 0 and 1 close the dialog and launch a job with a Context, 2 deletes a note
    public final int kind;
    public final MutableState dialogState;
    public final NoteStore host;
    public final Object note;
    public final C_2 scope;

    /**
     * The parameter order differs from the other constructor. Here note holds a Context; there it
     * holds a DeletedNote. The casts in invoke rely on kind matching the constructor used.
     */
    public DialogActionLambda(int kind, NoteStore host, Context context, MutableState dialogState, C_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.dialogState = dialogState;
        this.host = host;
        this.note = context;
    }

    public DialogActionLambda(C_2 scope, NoteStore host, DeletedNote note, MutableState dialogState) {
        this.kind = 2;
        this.scope = scope;
        this.host = host;
        this.note = note;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the state becomes false before the job is handed on.
                this.dialogState.setValue(Boolean.FALSE);
                D_2.u(this.scope, null, 0, new PrimaryExportJob(this.host, (Context) this.note, null), 3);
                return Y0.B_2.a;
            case 1:
                this.dialogState.setValue(Boolean.FALSE);
                D_2.u(this.scope, null, 0, new SecondaryExportJob(this.host, (Context) this.note, null), 3);
                return Y0.B_2.a;
            default:
                D_2.u(this.scope, null, 0, new DeleteNoteAction(this.host, (DeletedNote) this.note, null), 3);
                // For deletion the state is cleared to null, not set to false, and only after the
                // job is handed on.
                this.dialogState.setValue(null);
                return Y0.B_2.a;
        }
    }
}
