/*
 * Callback that writes into a MutableState something built from a captured SolvoLia: an Editor
 * route for variant 0, a Share wrapping a KnowledgeShareRequest for variant 1, and the SolvoLia
 * itself for any other number.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;

import app.share.KnowledgeShareRequest;
import kotlin.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import kotlin.jvm.functions.Function0;

public final class NoteStateLambda implements Function0 {
    public final int variant;
    public final SolvoLia note;
    public final MutableState state;

    public NoteStateLambda(SolvoLia solvoLia, MutableState mutableState, int i) {
        this.variant = i;
        this.note = solvoLia;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        SolvoLia current = this.note;
        MutableState target = this.state;
        String preview;
        switch (this.variant) {
            case 0:
                Route.Editor editorRoute = new Route.Editor(current);
                target.setValue(editorRoute);
                return Unit.INSTANCE;
            case 1:
                // The request takes the body, a title and updatedAt; the title is previewText
                // unless that is empty, when a fixed literal replaces it, so the title is never
                // empty.
                Share shareAction = new Share(new KnowledgeShareRequest(current.body, (preview = current.previewText()).length() == 0 ? "\u624b\u5199\u7b14\u8bb0" : preview, current.updatedAt));
                target.setValue(shareAction);
                return Unit.INSTANCE;
            default:
                target.setValue(current);
                return Unit.INSTANCE;
        }
    }
}
