package app.ui.update;

public final class LoadingState extends SettingsState {
    public static final LoadingState INSTANCE = new LoadingState();
    /**
     * These are two separate instances, and only an identity check tells them apart.
     */
    public static final LoadingState ErrorState = new LoadingState();
}
