package app.ui.notes;

/**
 * Click action that sends the opposite of the captured expanded flag.
 */
public final class ToggleAction implements l1.a_2 {
    public final int variant;
    public final l1.c_2 $onToggle;
    public final boolean $expanded;

    public ToggleAction(int variant, boolean expanded, l1.c_2 onToggle) {
        this.variant = variant;
        this.$onToggle = onToggle;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // Both variants behave the same. The captured flag never updates, so a new action is
        // needed after each toggle.
        switch (this.variant) {
            case 0:
                Boolean bool = !this.$expanded;
                this.$onToggle.invoke(bool);
                return Y0.B_2.a;
            default:
                Boolean bool2 = !this.$expanded;
                this.$onToggle.invoke(bool2);
                return Y0.B_2.a;
        }
    }
}
