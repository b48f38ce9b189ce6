/*
 * Holds the captured arguments in public final fields and dispatches on variant in invoke. Both
 * branches pass the seven values in the same order, with the changed flags rebuilt from
 * changedFlags.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart block for the note editor. Variant 0 re-runs NoteEditorDialog and any other value
 * re-runs EditorContent, both with the same seven captured arguments.
 */
public final class NoteEditorRestartLambda implements Function2 {
    public final int variant;
    public final SolvoLia note;
    public final List items;
    public final Map extras;
    public final int option;
    public final Function1 onValue;
    public final Function0 onDismiss;
    public final Function5 onCommit;
    public final int changedFlags;

    /**
     * Arguments map by position. canvasDrawer goes to onValue, nodeConstructor to onDismiss,
     * filterCallback to onCommit, i to option, i2 to changedFlags, and the last parameter, i3, to
     * variant. For example, a call ending in 0, 1 stores flags 0 and re-runs EditorContent.
     */
    public NoteEditorRestartLambda(SolvoLia solvoLia, List list, Map map, int i, Function1 canvasDrawer, Function0 nodeConstructor, Function5 filterCallback, int i2, int i3) {
        this.variant = i3;
        this.note = solvoLia;
        this.items = list;
        this.extras = map;
        this.option = i;
        this.onValue = canvasDrawer;
        this.onDismiss = nodeConstructor;
        this.onCommit = filterCallback;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        // Only exactly 0 selects NoteEditorDialog. Any other value, such as 1, 2 or -1, falls to
        // the default branch.
        switch (this.variant) {
            case 0:
                // flagsArg is only checked to be an Integer. Its value is discarded, and the
                // stored changedFlags are used instead.
                composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Setting bit 1 on the stored flags before updateChangedFlags forces the re-run to
                // recompose rather than skip.
                NoteEditorSheetKt.NoteEditorDialog(this.note, this.items, this.extras, this.option, this.onValue, this.onDismiss, this.onCommit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // flagsArg is unboxed and then dropped, as in the other branch; only the stored
                // flags reach EditorContent.
                composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                NoteEditorSheetKt.EditorContent(this.note, this.items, this.extras, this.option, this.onValue, this.onDismiss, this.onCommit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
