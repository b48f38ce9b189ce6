/*
 * Settings state singleton; INSTANCE and ErrorState are two distinct objects.
 */
package app.ui.update;

public final class IdleState extends SettingsState {
    public static final IdleState INSTANCE = new IdleState();
    public static final IdleState ErrorState = new IdleState();
}
