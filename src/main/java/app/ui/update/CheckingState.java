/*
 * A SettingsState subclass with no fields or behaviour of its own.
 */
package app.ui.update;

public final class CheckingState extends SettingsState {
    /**
     * Single shared instance, so callers can compare states by identity.
     */
    public static final CheckingState INSTANCE = new CheckingState();
}
