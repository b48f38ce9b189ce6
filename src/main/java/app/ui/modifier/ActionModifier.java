/*
 * Glance modifier element that carries an Action. The only constructor fixes rippleOverride at 0,
 * and toString prints both fields.
 */
package app.ui.modifier;

import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;

public final class ActionModifier implements GlanceModifier.Element {
    public final Action action;
    public final int rippleOverride;

    public ActionModifier(Action action) {
        this.action = action;
        this.rippleOverride = 0;
    }

    @Override
    public final String toString() {
        return "ActionModifier(action=" + this.action + ", rippleOverride=" + this.rippleOverride + ')';
    }
}
