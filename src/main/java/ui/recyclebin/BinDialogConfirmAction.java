/*
 * Turns a dialog confirm click into a coroutine launch. invoke picks the bulk action by kind and
 * wraps it as a (scope, continuation) function. It launches that function in scope with no extra
 * context and then writes false to busy. The MutableState belongs to whoever built this object, so
 * that write is the only effect they observe from the click itself.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notes.store.NoteStore;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click callback for the recycle-bin dialog buttons. Kind 0 runs EmptyRecycleBinAction; any other
 * kind runs RestoreAllNotesAction. Each click builds a new action object.
 */
public final class BinDialogConfirmAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final NoteStore viewModel;
    /**
     * Only ever written false in this class; setting it true is left to whoever created the
     * action.
     */
    public final MutableState busy;

    public BinDialogConfirmAction(CoroutineScope coroutineScope, NoteStore noteStore, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewModel = noteStore;
        this.busy = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                // Start the action in the scope, then clear the flag
                Function2 action = (s, c) -> EmptyRecycleBinActionKt.emptyRecycleBinAction(viewModel, (Continuation) c);
                // If scope is already cancelled, the launched job is cancelled before its body
                // starts, yet busy is still set to false.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                // busy is cleared within this call, right after launch returns; nothing here waits
                // on the action's outcome.
                busy.setValue(false);
                return Unit.INSTANCE;
            }

            default: {
                // The RestoreAllNotesAction is built inside the lambda, so it only comes into
                // being when the coroutine body runs.
                Function2 action = (s, c) -> new RestoreAllNotesAction(viewModel).invoke((Continuation) c);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                busy.setValue(false);
                return Unit.INSTANCE;
            }

        }
    }

}
