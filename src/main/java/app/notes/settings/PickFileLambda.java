/*
 * Click action that starts the given activity-result launcher with an array of MIME types as the
 * launch input. Kind 0 passes one JSON type, and every other kind passes three text types.
 */
package app.notes.settings;

public final class PickFileLambda implements kotlin.jvm.functions.Function0 {
    // 0: JSON backup, otherwise: text files
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public PickFileLambda(androidx.activity.compose.ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch(new String[]{"application/json"});
                break;
            default:
                this.launcher.launch(new String[]{"text/plain", "text/markdown", "text/*"});
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
