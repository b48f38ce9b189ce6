/*
 * The suspend block a DataStore edit runs to store the editor body size. create builds a fresh
 * instance holding bodySize and the MutablePreferences receiver, invoke runs that instance, and
 * invokeSuspend writes the value as a Float.
 */
package app.notes.store;

/**
 * Writes the size, boxed as a Float, under EDITOR_SIZE_KEY, the float key editorBodySizeFlow reads.
 */
public final class SaveEditorBodySize extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int bodySize;
    public Object result;

    public SaveEditorBodySize(int bodySize, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bodySize = bodySize;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        SaveEditorBodySize invokeSuspend = new SaveEditorBodySize(bodySize, completion);
        // invokeSuspend takes the preferences from this field, so create has to set it before
        // invoke makes the call.
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((SaveEditorBodySize) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        // The parameter is only the resume outcome and is rethrown if it failed. The body never
        // suspends, so it returns Unit on the first call.
        kotlin.ResultKt.throwOnFailure(result);

        // With bodySize 18, the stored value is 18.0f.
        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // The previous value under this key is not read before it is overwritten.
        settings.set(NoteStore.EDITOR_SIZE_KEY, Float.valueOf(bodySize));
        return kotlin.Unit.INSTANCE;
    }
}
