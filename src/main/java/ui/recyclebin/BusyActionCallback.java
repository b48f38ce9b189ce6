package ui.recyclebin;

import Y0.B_2;

import androidx.compose.runtime.MutableState;

import l1.a_2;

import app.notes.store.NoteStore;

import w1.C_2;
import w1.D_2;

/**
 * Click callback for the recycle-bin dialog buttons. Kind 0 runs EmptyRecycleBinAction; any other
 * kind runs PurgeExpiredNotes. Each click builds a new action object.
 */
public final class BusyActionCallback implements a_2 {
    public final int kind;
    public final C_2 scope;
    public final NoteStore viewModel;
    public final MutableState busy;

    public BusyActionCallback(C_2 coroutineScope, NoteStore noteStore, MutableState mutableState, int kind) {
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
                EmptyRecycleBinAction action = new EmptyRecycleBinAction(viewModel, null);
                D_2.u(scope, null, 0, action, 3);
                // busy is cleared within this call, right after D_2.u returns; nothing here waits
                // on the action's outcome.
                busy.setValue(false);
                return B_2.a;
            }

            default: {
                PurgeExpiredNotes action = new PurgeExpiredNotes(viewModel, null);
                D_2.u(scope, null, 0, action, 3);
                busy.setValue(false);
                return B_2.a;
            }

        }
    }

}
