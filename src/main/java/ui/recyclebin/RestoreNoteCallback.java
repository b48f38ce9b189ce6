/*
 * Click handler that launches a coroutine in the captured scope on every invoke, then returns Unit
 * at once. The coroutine runs a new RestoreNoteAction for the captured note and store. The restore
 * finishes later on the scope's dispatcher, and a restore still running is cancelled with the
 * scope.
 */
package ui.recyclebin;

import kotlin.Unit;

import com.solvolia.android.data.notes.DeletedNote;

import kotlin.jvm.functions.Function0;

import app.notes.store.NoteStore;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click callback that restores one deleted note. The note, store and scope are captured at
 * construction, so each list item needs its own instance.
 */
public final class RestoreNoteCallback implements Function0<kotlin.Unit> {
    public final CoroutineScope scope;
    public final NoteStore viewModel;
    public final DeletedNote note;

    public RestoreNoteCallback(CoroutineScope coroutineScope, NoteStore noteStore, DeletedNote deletedNote) {
        this.scope = coroutineScope;
        this.viewModel = noteStore;
        this.note = deletedNote;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Start the restore in the scope
        Function2 action = (s, c) -> new RestoreNoteAction(viewModel, note).invoke((Continuation) c);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
