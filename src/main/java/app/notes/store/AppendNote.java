package app.notes.store;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;

/**
 * Reads the stored notes, builds a new list from them and one new SolvoLia, and writes it back
 * under the same key.
 */
public final class AppendNote extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final NoteStore repository;

    public final String title;
    public final long timestamp;
    public final String body;
    public final String category;
    public final List labels;

    public AppendNote(NoteStore repository, kotlin.coroutines.Continuation continuation,
               String title, long timestamp, String body, String category, List labels) {
        super(2, continuation);
        this.repository = repository;
        this.title = title;
        this.timestamp = timestamp;
        this.body = body;
        this.category = category;
        this.labels = labels;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        AppendNote invokeSuspend = new AppendNote(repository, completion, title, timestamp, body, category, labels);
        // The receiver is kept in result, and invokeSuspend casts it to androidx.datastore.preferences.core.MutablePreferences. The captured note
        // fields are copied into the new instance.
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((AppendNote) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        androidx.datastore.preferences.core.Preferences.Key key = NoteStore.NOTES_KEY;
        String encoded = (String) settings.get(key);

        List notes = NoteStore.decodeNotes(repository, encoded);

        List updated = kotlin.collections.CollectionsKt.plus(notes,
                new SolvoLia(title, timestamp, timestamp, body, category, labels, false));

        settings.set(key, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(SolvoLia.Companion.serializer()), updated));
        return kotlin.Unit.INSTANCE;
    }
}
