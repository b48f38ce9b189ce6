package app.ui.modifier;

import androidx.glance.action.Action;

/**
 * Declares no members, so subclasses must supply everything Action requires.
 */
public abstract class ActionModifierBase implements Action {
}
