/*
 * Works as a no-argument handler: the shared state is cleared before the wrapped action starts, so
 * code inside the action already sees false.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Resets the flag state to false, then runs the wrapped action. */
public final class DismissAction implements Function0 {

    public final int index;

    public final Function0 action;

    public final MutableState state;

    public DismissAction(Function0 callback, MutableState state, int i) {
        this.index = i;
        this.action = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All five branches run identical steps, so the index has no effect on behaviour and any
        // int value is accepted.
        switch (index) {
            case 0: {
                // Clearing comes first: if the action throws, the state has already been set to
                // false and stays so.
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
