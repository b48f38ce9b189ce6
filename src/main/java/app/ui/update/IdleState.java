package app.ui.update;

public final class IdleState extends SettingsState {
    /**
     * Single shared instance, so callers can compare states by identity.
     */
    public static final IdleState INSTANCE = new IdleState();
}
