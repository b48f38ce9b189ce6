/*
 * Prunes the deleted-notes list in a preferences object by age, run as a two-argument suspending
 * lambda whose invoke runs create (storing the receiver in result) and then invokeSuspend.
 * Surviving entries keep their order.
 */
package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;

import java.util.ArrayList;
import java.util.List;

public final class PurgeExpiredDeletedNotes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object result;

    public final NoteStore repository;

    public PurgeExpiredDeletedNotes(NoteStore repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        PurgeExpiredDeletedNotes invokeSuspend = new PurgeExpiredDeletedNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((PurgeExpiredDeletedNotes) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        String encoded = (String) settings.get(NoteStore.DELETED_KEY);

        List existing = NoteStore.decodeDeleted(repository, encoded);

        // Keep only notes deleted less than 30 days ago.
        ArrayList filtered = new ArrayList();
        for (Object element : existing) {
            final DeletedNote n = (DeletedNote) element;
                // The L suffixes keep the product in long arithmetic: 2,592,000,000 ms exceeds
                // Integer.MAX_VALUE (2,147,483,647) and would wrap as an int. An entry exactly
                // that old is dropped because of >=. A future deletedAt gives a negative
                // difference and is kept. The clock is read again for each entry.
                if (System.currentTimeMillis() - n.getDeletedAt() >= 30L * 24L * 60L * 60L * 1000L) {
                    continue;
                }
            filtered.add(element);
        }

        // Writing only when the sizes differ leaves the key untouched when nothing has expired.
        if (filtered.size() != existing.size()) {
            settings.set(NoteStore.DELETED_KEY, repository.json.encodeToString(
                    new kotlinx.serialization.internal.ArrayListSerializer(DeletedNote.Companion.serializer()), filtered));
        }
        return kotlin.Unit.INSTANCE;
    }
}
