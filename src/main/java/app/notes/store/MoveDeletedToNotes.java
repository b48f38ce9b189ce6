/*
 * Restores deleted notes inside one preferences object, run as a two-argument suspending lambda
 * whose invoke runs create and then invokeSuspend. It decodes the deleted list and returns early
 * when that list is empty. Otherwise it writes an empty deleted list, decodes the notes list,
 * appends each entry's note and writes the notes back.
 */
package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;
import com.solvolia.android.data.notes.SolvoLia;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves every deleted entry's note back into the notes list and leaves the deleted list as
 * an empty list.
 */
public final class MoveDeletedToNotes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object result;

    public final NoteStore repository;

    public MoveDeletedToNotes(NoteStore repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        MoveDeletedToNotes invokeSuspend = new MoveDeletedToNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((MoveDeletedToNotes) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        androidx.datastore.preferences.core.Preferences.Key deletedKey = NoteStore.DELETED_KEY;
        String encodedDeleted = (String) settings.get(deletedKey);

        List deleted = NoteStore.decodeDeleted(repository, encodedDeleted);

        // When nothing is deleted, neither key is written.
        if (deleted.isEmpty()) return kotlin.Unit.INSTANCE;

        // Clearing before reading the notes is harmless because the two keys differ and the
        // deleted entries are already decoded into deleted.
        settings.set(deletedKey, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(DeletedNote.Companion.serializer()), kotlin.collections.CollectionsKt.emptyList()));

        androidx.datastore.preferences.core.Preferences.Key notesKey = NoteStore.NOTES_KEY;
        String encodedNotes = (String) settings.get(notesKey);

        List notes = NoteStore.decodeNotes(repository, encodedNotes);

        // deleted is a List, so collectionSizeOrDefault returns its size and the ArrayList is
        // sized exactly. The 10 applies only to iterables that are not collections.
        ArrayList tNotes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deleted, 10));
        for (Object deletedElement : deleted) {
            final DeletedNote it = (DeletedNote) deletedElement;
            tNotes.add(it.note);
        }
        // Only it.note is kept, so deletedAt is dropped. Restored notes follow the existing ones
        // in deleted-list order, so notes [A, B] and deleted [X, Y] give [A, B, X.note, Y.note],
        // with no check for notes already present.
        List updated = kotlin.collections.CollectionsKt.plus(notes, tNotes);

        settings.set(notesKey, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(SolvoLia.Companion.serializer()), updated));
        return kotlin.Unit.INSTANCE;
    }
}
