/*
 * Zero-argument callback that hands the captured SolvoLia, two strings, a list, a five-argument
 * callback and seven MutableState holders to NoteEditorSheetKt.commitIfChanged, then invokes
 * onDone. The commit always runs first, so onDone only runs after commitIfChanged has returned.
 * The variant number is stored, but both switch branches make the same two calls.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;

public final class ActionChainLambda implements Function0 {
    public final int variant;
    public final Function0 onDone;
    public final SolvoLia note;
    public final String firstText;
    public final String secondText;
    public final List items;
    public final Function5 onCommit;
    /**
     * The seven state holders go to commitIfChanged in field order, so the constructor's argument
     * order must match the order commitIfChanged expects.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    /**
     * The final int becomes variant, nodeConstructor is stored in onDone and filterCallback in
     * onCommit; each reference is kept as given.
     */
    public ActionChainLambda(Function0 nodeConstructor, SolvoLia solvoLia, String str, String str2, List list, Function5 filterCallback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, int i) {
        this.variant = i;
        this.onDone = nodeConstructor;
        this.note = solvoLia;
        this.firstText = str;
        this.secondText = str2;
        this.items = list;
        this.onCommit = filterCallback;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NoteEditorSheetKt.commitIfChanged(this.note, this.firstText, this.secondText, this.items, this.onCommit, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                NoteEditorSheetKt.commitIfChanged(this.note, this.firstText, this.secondText, this.items, this.onCommit, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
