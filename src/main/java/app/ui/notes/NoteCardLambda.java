/*
 * Per-note label body. It holds the note and kind, and each time it draws, it picks the pin or
 * unpin text from note.isPinned.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;

import app.ui.theme.JavaIconsKt;

import com.solvolia.android.data.notes.SolvoLia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label of the note card menu's pin item, which names the action the note's pin state allows. */
public final class NoteCardLambda implements Function2 {
    public final SolvoLia note;
    public final int kind;

    public NoteCardLambda(SolvoLia note, int kind) {
        this.note = note;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same skip rule as the other labels applies. Otherwise a pinned note shows the unpin
        // text and an unpinned note the pin text, read from the note held here, so a changed pin
        // state needs a new instance.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaIconsKt.TextJava(note.isPinned ? "取消置顶" : "置顶", null, 0L, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
