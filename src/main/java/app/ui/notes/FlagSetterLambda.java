/*
 * Zero-argument callback that writes one fixed value into a captured MutableState, with the
 * variant choosing the value. Depending on the variant, the state is used as a Boolean flag, a
 * Route, a nullable value or a string. Nothing here checks the state's type, so the caller must
 * pair each variant with a state that accepts what that branch writes. Only variant 4 reads the
 * current value before writing.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagSetterLambda implements Function0<kotlin.Unit> {
    /**
     * 0, 2, 14 and 27 set TRUE; 1, 3, 12, 15, 25, 26, 28 and every number outside 0 to 28 set
     * FALSE; 4 toggles; the remaining variants write Route values, null or an empty string.
     */
    public final int variant;
    public final MutableState state;

    /**
     * The state comes first and the variant last, so one state wrapped twice, for example with
     * variants 0 and 1, gives a callback that sets it and one that clears it.
     */
    public FlagSetterLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final kotlin.Unit invoke() {
        MutableState target;
        Object value;
        switch (this.variant) {
            case 0:
                target = this.state;
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                target = this.state;
                target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                target = this.state;
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                target = this.state;
                target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                target = this.state;
                // The current value is unboxed, so a state holding null throws
                // NullPointerException here; from TRUE this writes FALSE, and from FALSE it writes
                // TRUE.
                value = !(Boolean) target.getValue();
                target.setValue(value);
                return Unit.INSTANCE;
            case 5:
                target = this.state;
                // Variants 5, 9, 10, 11 and 21 all write the Settings route.
                value = Route.Settings.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 6:
                target = this.state;
                // Variants 6, 13, 16, 17 and 19 all write the Main route.
                value = Route.Main.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 7:
                target = this.state;
                // Variant 7 is the only branch writing Onboarding, and variant 8 the only one
                // writing RecycleBin.
                value = Route.Onboarding.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 8:
                target = this.state;
                value = Route.RecycleBin.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 9:
                target = this.state;
                value = Route.Settings.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 10:
                target = this.state;
                value = Route.Settings.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 11:
                target = this.state;
                value = Route.Settings.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                target = this.state;
                value = Route.Main.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 14:
                target = this.state;
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                target = this.state;
                target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                target = this.state;
                value = Route.Main.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 17:
                target = this.state;
                value = Route.Main.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 18:
                target = this.state;
                // Variants 18, 23 and 24 clear the state to null.
                value = null;
                target.setValue(value);
                return Unit.INSTANCE;
            case 19:
                target = this.state;
                value = Route.Main.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 20:
                target = this.state;
                // Variant 20 writes an empty string, for a state holding text.
                value = "";
                target.setValue(value);
                return Unit.INSTANCE;
            case 21:
                target = this.state;
                value = Route.Settings.INSTANCE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 22:
                target = this.state;
                // A fresh Editor route with a null argument is built on every call, unlike the
                // shared INSTANCE routes the other branches write.
                Route.Editor editorRoute = new Route.Editor(null);
                target.setValue(editorRoute);
                return Unit.INSTANCE;
            case 23:
                target = this.state;
                value = null;
                target.setValue(value);
                return Unit.INSTANCE;
            case 24:
                target = this.state;
                value = null;
                target.setValue(value);
                return Unit.INSTANCE;
            case 25:
                target = this.state;
                value = Boolean.FALSE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 26:
                target = this.state;
                value = Boolean.FALSE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 27:
                target = this.state;
                value = Boolean.TRUE;
                target.setValue(value);
                return Unit.INSTANCE;
            case 28:
                target = this.state;
                value = Boolean.FALSE;
                target.setValue(value);
                return Unit.INSTANCE;
            default:
                target = this.state;
                value = Boolean.FALSE;
                target.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
