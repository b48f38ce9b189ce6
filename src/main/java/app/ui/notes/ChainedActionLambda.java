/*
 * Click callback that adds the captured tag through NoteEditorSheetKt.addTag, passing the tag list
 * and both change callbacks, and only then runs next, so next sees the state left after the add
 * call has returned.
 */
package app.ui.notes;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ChainedActionLambda implements Function0 {
    public final Function0 next;
    public final String tag;
    public final List tags;
    public final Function1 onTagsChange;
    public final Function1 onTagAdded;

    public ChainedActionLambda(Function0 nodeConstructor, String str, List list, Function1 canvasDrawer, Function1 canvasDrawer2) {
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
