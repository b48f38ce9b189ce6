/*
 * Restart body for two composables that need many captured values: variant 0 re-runs the tag
 * editor bottom sheet, and any other variant re-runs the note card. Both layouts share the generic
 * Object fields, so each constructor sets the variant itself and invoke casts the fields back by
 * position; what a field holds depends on which constructor filled it. Both branches ignore the
 * incoming flags and replay changedFlags.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final Object primary;
    public final Function0 action;
    public final Object secondary;
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object tertiary;
    public final String text;
    /**
     * Saved change flags from the first call, or-ed with 1 on each restart.
     */
    public final int changedFlags;

    /**
     * In this layout secondary, firstSlot, secondSlot and tertiary all hold actions, and invoke
     * casts them back to Function0.
     */
    public ListContentLambda(SolvoLia solvoLia, Function0 nodeConstructor, Function0 nodeConstructor2, Function0 nodeConstructor3, Function0 nodeConstructor4, Function0 nodeConstructor5, String str, int i) {
        // The argument order matches NoteCard's parameter order, so invoke passes the fields
        // straight through in constructor order.
        this.variant = 1;
        this.primary = solvoLia;
        this.action = nodeConstructor;
        this.secondary = nodeConstructor2;
        this.firstSlot = nodeConstructor3;
        this.secondSlot = nodeConstructor4;
        this.tertiary = nodeConstructor5;
        this.text = str;
        this.changedFlags = i;
    }

    /**
     * Here firstSlot and secondSlot hold the two Function1 callbacks, and secondary and
     * tertiary hold the second list and the map. The casts in invoke rely on this layout.
     */
    public ListContentLambda(List list, Function1 canvasDrawer, String str, Function1 canvasDrawer2, List list2, Map map, Function0 nodeConstructor, int i) {
        // Fields are assigned out of argument order, but invoke reads them in
        // TagEditorBottomSheet's order (primary, firstSlot, text, secondSlot, secondary, tertiary,
        // action), which is this constructor's parameter order.
        this.variant = 0;
        this.primary = list;
        this.firstSlot = canvasDrawer;
        this.text = str;
        this.secondSlot = canvasDrawer2;
        this.secondary = list2;
        this.tertiary = map;
        this.action = nodeConstructor;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int updateChangedFlags;
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteEditorSheetKt.TagEditorBottomSheet((List) this.primary, (Function1) this.firstSlot, this.text, (Function1) this.secondSlot, (List) this.secondary, (Map) this.tertiary, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NotesComposablesKt.NoteCard((SolvoLia) this.primary, this.action, (Function0) this.secondary, (Function0) this.firstSlot, (Function0) this.secondSlot, (Function0) this.tertiary, this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
