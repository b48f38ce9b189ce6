package app.ui.notes;

import java.util.List;

import app.ui.unit.Unit;

import functions.CanvasDrawer;
import functions.NodeConstructor;

/**
 * Adds the tag first and only then calls next. Whatever next does runs after addTag has reported
 * through its callbacks.
 */
public final class ChainedActionLambda implements NodeConstructor {
    public final NodeConstructor next;
    public final String tag;
    public final List tags;
    public final CanvasDrawer onTagsChange;
    public final CanvasDrawer onTagAdded;

    public ChainedActionLambda(NodeConstructor nodeConstructor, String str, List list, CanvasDrawer canvasDrawer, CanvasDrawer canvasDrawer2) {
        this.next = nodeConstructor;
        this.tag = str;
        this.tags = list;
        this.onTagsChange = canvasDrawer;
        this.onTagAdded = canvasDrawer2;
    }

    @Override
    public final Object invoke() {
        NoteEditorSheetKt.addTag(this.tag, this.tags, this.onTagsChange, this.onTagAdded);
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
