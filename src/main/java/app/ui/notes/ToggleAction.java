/*
 * Zero-argument click callback that sends the opposite of the captured expanded value to onToggle.
 */
package app.ui.notes;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $onToggle;
    public final boolean $expanded;

    public ToggleAction(int variant, boolean expanded, kotlin.jvm.functions.Function1 onToggle) {
        this.variant = variant;
        this.$onToggle = onToggle;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is fixed at construction, so repeated calls on one instance always send
                // the same value: built with expanded false, every call passes true, and a new
                // instance is needed once the state flips.
                Boolean bool = !this.$expanded;
                this.$onToggle.invoke(bool);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool2 = !this.$expanded;
                this.$onToggle.invoke(bool2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
