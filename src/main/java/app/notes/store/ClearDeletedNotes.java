/*
 * Empties the deleted-notes entry of a preferences object, run as a two-argument suspending
 * lambda. invoke calls create, which stores the receiver in result, and then calls invokeSuspend
 * on that copy.
 */
package app.notes.store;

import com.solvolia.android.data.notes.DeletedNote;

/**
 * Writes the encoding of an empty list under DELETED_KEY. The stored list is never read or decoded
 * first.
 */
public final class ClearDeletedNotes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Receives the MutablePreferences from create. The invokeSuspend parameter named result
     * shadows this field.
     */
    public Object result;

    public final NoteStore repository;

    public ClearDeletedNotes(NoteStore repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        ClearDeletedNotes invokeSuspend = new ClearDeletedNotes(repository, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((ClearDeletedNotes) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // The key is rewritten on every run, even when it already holds an empty list. It uses the
        // same DeletedNote list serializer as MoveDeletedToNotes and PurgeExpiredDeletedNotes, so
        // the stored string has the same form they write.
        java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
        settings.set(NoteStore.DELETED_KEY, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(DeletedNote.Companion.serializer()), empty));
        return kotlin.Unit.INSTANCE;
    }
}
