package ui.recyclebin;

import Y0.B_2;

import androidx.compose.runtime.MutableState;

import l1.a_2;

/**
 * kind is stored, but every kind runs the same steps: hide the dialog, then show the confirmation.
 */
public final class ResetDialogStateAction implements a_2 {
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
        switch (kind) {
            default:

                // dialogVisible is cleared before confirmVisible is set, so both are never true
                // after this runs.
                dialogVisible.setValue(false);
                confirmVisible.setValue(true);
                return B_2.a;
            case 0:

                dialogVisible.setValue(false);
                confirmVisible.setValue(true);
                return B_2.a;

        }
    }
}
