/*
 * Turns captured shared text into an editor route. invoke makes a fresh copy through create and
 * runs invokeSuspend on it. invokeSuspend checks the text and the current route, writes
 * Route.Editor holding a new note into saveState, and then calls onSaved. invokeSuspend has no
 * suspension point, so the check and the switch happen in one synchronous step.
 */
package app.ui.notes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;

import com.solvolia.android.data.notes.SolvoLia;

/**
 * Coroutine body that opens a draft note from shared text. A new instance is made for every run,
 * and each instance carries the same captured text, callback and state.
 */
public final class SharedTextDraftEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String noteText;
    public final kotlin.jvm.functions.Function0 onSaved;
    /**
     * Must hold a Route, because invokeSuspend casts its value: any other type stored there fails
     * with ClassCastException, while null simply opens no draft.
     */
    public final MutableState saveState;

    public SharedTextDraftEffect(String str, kotlin.jvm.functions.Function0 onSaved, MutableState saveState, kotlin.coroutines.Continuation continuation) {
        // The 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, continuation);
        this.noteText = str;
        this.onSaved = onSaved;
        this.saveState = saveState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored. Only the continuation changes between copies.
        return new SharedTextDraftEffect(this.noteText, this.onSaved, this.saveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((SharedTextDraftEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before any state is read or
        // written.
        kotlin.ResultKt.throwOnFailure(result);
        String text = this.noteText;
        // Null or blank text does nothing.
        if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
            // Only opens a draft while the main route is showing
            if (((Route) saveState.getValue()) instanceof Route.Main) {
                Object companion = SolvoLia.Companion;
                // Only noteText comes from outside. The other fields are fixed empty strings,
                // zeros and false.
                SolvoLia note = new SolvoLia("", 0L, 0L, "", this.noteText, kotlin.collections.CollectionsKt.emptyList(), false);
                // Replacing Main here means a repeat run while the editor is open finds Editor and
                // does nothing.
                saveState.setValue(new Route.Editor(note));
                // Runs only after the draft has been stored, and never when no draft was opened.
                onSaved.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
