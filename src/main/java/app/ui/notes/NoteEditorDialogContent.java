/*
 * Composable body of a note editor dialog that forwards all captured state and callbacks unchanged
 * to NoteEditorSheetKt.EditorContent. It holds the note, a tag index list, a tag order map, an int
 * of flags and three callbacks. Apart from the standard skip check and trace bracketing, nothing
 * is computed here.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;
import java.util.Map;

public final class NoteEditorDialogContent implements kotlin.jvm.functions.Function2 {
    public final SolvoLia $note;
    public final List $tagIndices;
    public final Map $tagOrder;
    /**
     * Passed unchanged as EditorContent's fourth argument; its bits are not inspected here.
     */
    public final int $searchContentFlags;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function5 $onAction;

    public NoteEditorDialogContent(SolvoLia note, List tagIndices, Map tagOrder, int searchContentFlags, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function5 onAction) {
        this.$note = note;
        this.$tagIndices = tagIndices;
        this.$tagOrder = tagOrder;
        this.$searchContentFlags = searchContentFlags;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags are 2 and the composer allows it,
        // EditorContent is not called at all.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1851470505, intValue, -1, "com.solvolia.android.ui.notes.NoteEditorDialog.<anonymous>.<anonymous> (NoteEditorSheet.kt:127)");
            }
            SolvoLia.Companion companion = SolvoLia.Companion;
            // The changed flags are a constant 8 rather than derived from intValue, so
            // EditorContent gets the same flags on every call whatever changed.
            NoteEditorSheetKt.EditorContent(this.$note, this.$tagIndices, this.$tagOrder, this.$searchContentFlags, this.$onChange, this.$onDismiss, this.$onAction, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
