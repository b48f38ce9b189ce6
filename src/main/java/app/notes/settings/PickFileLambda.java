package app.notes.settings;

public final class PickFileLambda implements l1.a_2 {
    // 0: JSON backup, otherwise: text files
    public final int kind;
    public final c.k_2 launcher;

    public PickFileLambda(c.k_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.N(new String[]{"application/json"});
                break;
            default:
                this.launcher.N(new String[]{"text/plain", "text/markdown", "text/*"});
                break;
        }
        return Y0.B_2.a;
    }
}
