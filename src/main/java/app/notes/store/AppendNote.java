/*
 * Adds a single note to the JSON-encoded notes list held in a preferences object, run as a
 * two-argument suspending lambda. Calling invoke first runs create, which makes a fresh copy
 * holding the receiver and the captured note values. It then runs invokeSuspend on that copy,
 * which decodes, appends and re-encodes the list.
 */
package app.notes.store;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;

/**
 * Reads the stored notes, builds a new list from them and one new SolvoLia, and writes it back
 * under the same key.
 */
public final class AppendNote extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the receiver set by create, not a coroutine result. The invokeSuspend parameter of the
     * same name shadows it, so the code reads this.result.
     */
    public Object result;

    public final NoteStore repository;

    public final String id;
    public final long timestamp;
    public final String title;
    public final String body;
    public final List tags;

    public AppendNote(NoteStore repository, kotlin.coroutines.Continuation continuation,
               String id, long timestamp, String title, String body, List tags) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
        this.tags = tags;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        AppendNote invokeSuspend = new AppendNote(repository, completion, id, timestamp, title, body, tags);
        // The receiver is kept in result, and invokeSuspend casts it to androidx.datastore.preferences.core.MutablePreferences. The captured note
        // fields are copied into the new instance.
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        // Going through create first matters: an instance made only by the constructor has
        // this.result null, and invokeSuspend would then throw a NullPointerException at
        // settings.get.
        return ((AppendNote) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        androidx.datastore.preferences.core.Preferences.Key key = NoteStore.NOTES_KEY;
        String encoded = (String) settings.get(key);

        List notes = NoteStore.decodeNotes(repository, encoded);

        // plus returns a new list with the note at the end and leaves notes unchanged. Nothing
        // checks whether id is already present, so repeating a call adds a second entry. The same
        // timestamp fills two constructor arguments, and the last argument is false.
        List updated = kotlin.collections.CollectionsKt.plus(notes,
                new SolvoLia(id, timestamp, timestamp, title, body, tags, false));

        settings.set(key, repository.json.encodeToString(
                new kotlinx.serialization.internal.ArrayListSerializer(SolvoLia.Companion.serializer()), updated));
        return kotlin.Unit.INSTANCE;
    }
}
