/*
 * Stores a list of widget snapshot items under SNAPSHOT_KEY in a preferences object, run as a
 * two-argument suspending lambda. Its invoke runs create, which stores the receiver in result and
 * passes on the same widgetItems reference, and then invokeSuspend. Nothing is read first, so each
 * run replaces whatever the key held.
 */
package app.notes.store;

import com.solvolia.android.data.notes.NoteStore.WidgetSnapshotItem;

import java.util.ArrayList;

public final class SaveWidgetSnapshot extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    public final NoteStore repository;

    public final ArrayList widgetItems;

    public SaveWidgetSnapshot(NoteStore repository, ArrayList widgetItems, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.widgetItems = widgetItems;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        SaveWidgetSnapshot invokeSuspend = new SaveWidgetSnapshot(repository, widgetItems, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((SaveWidgetSnapshot) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // This encodes with the builtin ListSerializer, cast to SerializationStrategy for
        // encodeToString. An empty widgetItems list still overwrites the key with an encoded empty
        // list.
        settings.set(NoteStore.SNAPSHOT_KEY, repository.json.encodeToString(
                (kotlinx.serialization.SerializationStrategy) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(WidgetSnapshotItem.Companion.serializer()), widgetItems));
        return kotlin.Unit.INSTANCE;
    }
}
