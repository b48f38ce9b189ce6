package app.ui.modifier;

/**
 * Declares no members, so subclasses must supply everything ActionCallback requires.
 */
public abstract class ActionModifierBase implements ActionCallback {
}
