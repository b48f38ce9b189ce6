/*
 * Dialog click action. Kinds 0 and 1 set a Boolean dialog state to false and start an export job.
 * Kind 2 starts a delete job for a DeletedNote and then clears the state to null. Each job is
 * launched in the stored scope with no extra context and default start, and the returned Job is
 * dropped, so invoke returns at once and the work is cancelled along with that scope.
 */
package app.notes.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.notes.store.NoteStore;

import com.solvolia.android.data.notes.DeletedNote;

import ui.recyclebin.DeleteNoteActionKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // 0 and 1 close the dialog and launch a job with a Context, 2 deletes a note
    public final int kind;
    public final MutableState dialogState;
    public final NoteStore host;
    /**
     * Holds a Context for kinds 0 and 1 and a DeletedNote for kind 2. The job lambdas cast it only
     * when they run, so the constructor used and the kind must agree.
     */
    public final Object note;
    public final CoroutineScope scope;

    /**
     * Pass only kind 0 or 1 here. Any other value takes the delete branch, which casts the stored
     * Context to DeletedNote.
     */
    public DialogActionLambda(int kind, NoteStore host, Context context, MutableState dialogState, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.dialogState = dialogState;
        this.host = host;
        this.note = context;
    }

    public DialogActionLambda(CoroutineScope scope, NoteStore host, DeletedNote note, MutableState dialogState) {
        this.kind = 2;
        this.scope = scope;
        this.host = host;
        this.note = note;
        this.dialogState = dialogState;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> ExportMarkdownCoroutineKt.exportMarkdown(this.host, (Context) this.note, (Continuation) c));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.dialogState.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> ExportJsonCoroutineKt.exportJson(this.host, (Context) this.note, (Continuation) c));
                return kotlin.Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> DeleteNoteActionKt.deleteNoteAction(this.host, (DeletedNote) this.note, (Continuation) c));
                // launch does not wait for the job, so the state is cleared without waiting for
                // the delete to complete.
                this.dialogState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
