package app.notes.store;

/**
 * Writes the size, boxed as a Float, under EDITOR_SIZE_KEY, the float key editorBodySizeFlow reads.
 */
public final class SaveWidgetId extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int widgetId;
    public Object result;

    public SaveWidgetId(int widgetId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
    }

    @Override public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        SaveWidgetId invokeSuspend = new SaveWidgetId(widgetId, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((SaveWidgetId) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        androidx.datastore.preferences.core.MutablePreferences settings = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        // The previous value under this key is not read before it is overwritten.
        settings.set(NoteStore.EDITOR_SIZE_KEY, Float.valueOf(widgetId));
        return kotlin.Unit.INSTANCE;
    }
}
