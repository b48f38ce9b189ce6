/*
 * ViewModelProvider factory that builds a NotesViewModel backed by the NoteStore obtained for its
 * context, and returns it cast to whatever type was requested.
 */
package app.ui.notes;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.notes.store.NoteStore;

import kotlin.reflect.KClass;

/**
 * Factory for the notes view model.
 */
public final class NotesViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Only used to obtain the NoteStore when create is called.
     */
    public final Context context;

    public NotesViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        // The store is fetched through NoteStore.Companion.getInstance on each create call;
        // modelClass and extras are never consulted, so every request yields a NotesViewModel.
        NoteStore store = NoteStore.Companion.getInstance(this.context);
        return (T) new NotesViewModel(store);
    }
}
