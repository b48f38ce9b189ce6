/*
 * Appends a batch of notes to the JSON-encoded notes list in a preferences object, through the
 * same create-then-invokeSuspend path as the single-note append. The captured items list is handed
 * by reference to each copy that create makes, so it is encoded as it stands when invokeSuspend
 * runs.
 */
package app.notes.store;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.ArrayList;
import java.util.List;

public final class AppendNotes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final NoteStore repository;

    public final ArrayList items;

    public AppendNotes(NoteStore repository, ArrayList items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.items = items;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        AppendNotes invokeSuspend = new AppendNotes(repository, items, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((AppendNotes) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        androidx.datastore.preferences.core.Preferences.Key key = NoteStore.NOTES_KEY;
        String encoded = (String) settings.get(key);

        List existing = NoteStore.decodeNotes(repository, encoded);

        // Existing notes keep their order and items follow in theirs, so [A, B] plus [C] gives [A,
        // B, C]. An empty items list still rewrites the key with the decoded existing list, and
        // notes already present are not checked for.
        List updated = kotlin.collections.CollectionsKt.plus(existing, items);

        settings.set(key, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(SolvoLia.Companion.serializer()), updated));
        return kotlin.Unit.INSTANCE;
    }
}
