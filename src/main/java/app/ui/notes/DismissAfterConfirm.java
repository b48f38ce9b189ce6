/*
 * Click handler that passes the captured tag index to onConfirm and then sets the captured
 * visibility state to false.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;

public final class DismissAfterConfirm implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final int $tagIndex;
    public final MutableState $visible$delegate;

    public DismissAfterConfirm(int tagIndex, MutableState visible, kotlin.jvm.functions.Function1 onConfirm) {
        this.$onConfirm = onConfirm;
        this.$tagIndex = tagIndex;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke() {
        this.$onConfirm.invoke(Integer.valueOf(this.$tagIndex));
        // Hiding comes after the callback, so onConfirm runs while the state is still true; if
        // onConfirm throws, the state is never set to false.
        this.$visible$delegate.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
