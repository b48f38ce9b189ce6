package app.ui.modifier;

import app.context.ModifierElement;

public final class ActionModifier implements ModifierElement {
    public final ActionCallback action;
    public final int rippleOverride;

    /**
     * This constructor always sets rippleOverride to 0, and toString still reports it.
     */
    public ActionModifier(ActionCallback action) {
        this.action = action;
        this.rippleOverride = 0;
    }

    @Override
    public final String toString() {
        return "ActionModifier(action=" + this.action + ", rippleOverride=" + this.rippleOverride + ')';
    }
}
