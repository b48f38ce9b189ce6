package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.unit.ComposableSlot;
import app.ui.unit.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;
import java.util.Map;

import functions.CanvasDrawer;
import functions.Function2;
import functions.NodeConstructor;

/**
 * Restart block with two layouts. The note constructor sets variant 1 and re-runs NoteCard. The
 * list constructor sets variant 0 and re-runs TagEditorBottomSheet. The Object and slot fields are
 * shared, so each field's type depends on which constructor ran.
 */
public final class ListContentLambda implements Function2 {
    public final int variant;
    public final Object primary;
    public final NodeConstructor action;
    public final Object secondary;
    public final ComposableSlot firstSlot;
    public final ComposableSlot secondSlot;
    public final Object tertiary;
    public final String text;
    public final int changedFlags;

    /**
     * In this layout secondary, firstSlot, secondSlot and tertiary all hold actions, and invoke
     * casts them back to NodeConstructor.
     */
    public ListContentLambda(SolvoLia solvoLia, NodeConstructor nodeConstructor, NodeConstructor nodeConstructor2, NodeConstructor nodeConstructor3, NodeConstructor nodeConstructor4, NodeConstructor nodeConstructor5, String str, int i) {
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
     * Here firstSlot and secondSlot hold the two CanvasDrawer callbacks, and secondary and
     * tertiary hold the second list and the map. The casts in invoke rely on this layout.
     */
    public ListContentLambda(List list, CanvasDrawer canvasDrawer, String str, CanvasDrawer canvasDrawer2, List list2, Map map, NodeConstructor nodeConstructor, int i) {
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
                // Bit 1 forces the re-run to recompose instead of skipping.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteEditorSheetKt.TagEditorBottomSheet((List) this.primary, (CanvasDrawer) this.firstSlot, this.text, (CanvasDrawer) this.secondSlot, (List) this.secondary, (Map) this.tertiary, this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NotesListContentKt.NoteCard((SolvoLia) this.primary, this.action, (NodeConstructor) this.secondary, (NodeConstructor) this.firstSlot, (NodeConstructor) this.secondSlot, (NodeConstructor) this.tertiary, this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
