package app.ui.notes;

import android.content.Context;

import app.notes.store.NoteStore;

/**
 * Factory for the note editor view model.
 */
public final class NotesViewModelFactory implements androidx.lifecycle.b0_2 {
    public final Context context;

    public NotesViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final androidx.lifecycle.Z_2 a(Class modelClass) {
        NoteStore store = NoteStore.Companion.getInstance(this.context);
        NoteEditorViewModel editorViewModel = new NoteEditorViewModel(store);
        return editorViewModel;
    }
}
