/*
 * Click action that writes one fixed value, chosen by kind, into a MutableState. Kinds 1 and 4
 * write FALSE and kind 5 writes TRUE. Kinds 0, 2, 3 and 6, and any other value, write null. The
 * state must accept the value written; for example, a Boolean state used with kind 0 would end up
 * holding null.
 */
package ui.recyclebin;

import androidx.compose.runtime.MutableState;

public final class ResetStateLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // selects which value is written to the state
    public final int kind;
    public final MutableState state;

    public ResetStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        Boolean bool = Boolean.FALSE;
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(bool);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(bool);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
