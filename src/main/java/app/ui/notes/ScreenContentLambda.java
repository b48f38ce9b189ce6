/*
 * Composable body with one captured object: variant 0 treats it as a SnackbarHostState and shows a
 * SnackbarHost, and any other variant treats it as a DeletedNote and shows a text built from that
 * note's preview. Both branches skip the body when Compose allows it and wrap it in optional
 * tracing.
 */
package app.ui.notes;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.solvolia.android.data.notes.DeletedNote;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * Cast on use, so its type must match the variant or invoke fails with ClassCastException.
     */
    public final Object captured;

    public ScreenContentLambda(Object captured, int i) {
        this.variant = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                flags = ((Number) flagsArg).intValue();
                // The low two bits equal to 2, together with a skipping composer, let the body be
                // skipped; flags 2 or 6 qualify, 0 or 1 do not.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-43001570, flags, -1, "com.solvolia.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:291)");
                    }
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) this.captured, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-162361989, flags, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:155)");
                    }
                    String preview = ((DeletedNote) this.captured).note.previewText();
                    // An empty preview selects a fixed sentence; otherwise the preview is placed
                    // between two literal marks and followed by a fixed suffix, so the text is
                    // never empty.
                    app.ui.theme.JavaIconsKt.TextJava(preview.length() == 0
                            ? "\u8fd9\u6761\u7b14\u8bb0\u5c06\u65e0\u6cd5\u6062\u590d\u3002"
                            : "\u300c" + preview + "\u300d\u5c06\u65e0\u6cd5\u6062\u590d\u3002", null, 0L, null, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
