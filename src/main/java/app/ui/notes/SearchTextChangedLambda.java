/*
 * Text-change callback that stores the new text in query and, on the first change only, sets both
 * dirty and edited to TRUE. Because edited then stays TRUE, later changes update only query.
 * Edited must start with a non-null Boolean, because its value is unboxed.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SearchTextChangedLambda implements Function1 {
    public final MutableState query;
    public final MutableState edited;
    public final MutableState dirty;

    public SearchTextChangedLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.query = mutableState;
        this.edited = mutableState2;
        this.dirty = mutableState3;
    }

    @Override
    public final Object invoke(Object text) {
        MutableState editedState;
        MutableState dirtyState;
        this.query.setValue((String) text);
        editedState = this.edited;
        if (!(Boolean) editedState.getValue()) {
            dirtyState = this.dirty;
            dirtyState.setValue(Boolean.TRUE);
            editedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
