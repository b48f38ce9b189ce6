package app.ui.notes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;

import com.solvolia.android.data.notes.SolvoLia;

/**
 * Coroutine body that opens a draft note from shared text. A new instance is made for every run,
 * and each instance carries the same captured text, callback and state.
 */
public final class SaveNoteEffect extends e1.i_2 implements l1.e_2 {
    public final String noteText;
    public final l1.a_2 onSaved;
    public final MutableState saveState;

    public SaveNoteEffect(String str, l1.a_2 onSaved, MutableState saveState, c1.d_2 continuation) {
        super(2, continuation);
        this.noteText = str;
        this.onSaved = onSaved;
        this.saveState = saveState;
    }

    @Override
    public final c1.d_2 create(Object value, c1.d_2 continuation) {
        // The value argument is ignored. Only the continuation changes between copies.
        return new SaveNoteEffect(this.noteText, this.onSaved, this.saveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((SaveNoteEffect) create((w1.C_2) scope, (c1.d_2) continuation)).invokeSuspend(Y0.B_2.a);
        return Y0.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Y0.a_2.e(result);
        String text = this.noteText;
        // Null text does nothing, and so does text for which t1.p_2.f0 returns true.
        if (text != null && !t1.p_2.f0(text)) {
            Saver stateSaver = NotesComposablesKt.stateSaver;
            // Only opens a draft while the main route is showing
            if (((Route) saveState.getValue()) instanceof MainRoute) {
                Object companion = SolvoLia.Companion;
                // Only noteText comes from outside. The other fields are fixed empty strings,
                // zeros and false.
                SolvoLia note = new SolvoLia("", 0L, 0L, "", this.noteText, Z0.A_2.d, false);
                saveState.setValue(new DraftNote(note));
                // Runs only after the draft has been stored, and never when no draft was opened.
                onSaved.invoke();
            }
        }
        return Y0.B_2.a;
    }
}
