/*
 * Closes one dialog and opens its confirmation step by writing two shared MutableState flags, for
 * use as a click callback.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetDialogStateAction implements Function0 {
    public final int kind;
    public final MutableState dialogVisible;
    public final MutableState confirmVisible;

    public ResetDialogStateAction(MutableState dialogVisible, MutableState confirmVisible, int kind) {
        this.kind = kind;
        this.dialogVisible = dialogVisible;
        this.confirmVisible = confirmVisible;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same writes: dialogVisible is set to false first,
        // then confirmVisible to true, and Unit is returned.
        switch (kind) {
            default:

                dialogVisible.setValue(false);
                confirmVisible.setValue(true);
                return Unit.INSTANCE;
            case 0:

                dialogVisible.setValue(false);
                confirmVisible.setValue(true);
                return Unit.INSTANCE;

        }
    }
}
