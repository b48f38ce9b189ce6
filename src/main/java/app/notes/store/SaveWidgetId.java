package app.notes.store;

/**
 * Writes the widget id, boxed, under EDITOR_SIZE_KEY. Anything reading that key gets this id.
 */
public final class SaveWidgetId extends e1.i_2 implements l1.e_2 {
    public final int widgetId;
    public Object result;

    public SaveWidgetId(int widgetId, c1.d_2 continuation) {
        super(2, continuation);
        this.widgetId = widgetId;
    }

    @Override public c1.d_2 create(Object receiver, c1.d_2 completion) {
        SaveWidgetId invokeSuspend = new SaveWidgetId(widgetId, completion);
        invokeSuspend.result = receiver;
        return invokeSuspend;
    }

    @Override public Object invoke(Object receiver, Object completion) {
        return ((SaveWidgetId) create(receiver, (c1.d_2) completion)).invokeSuspend(Y0.B_2.a);
    }

    @Override public Object invokeSuspend(Object result) {
        Y0.a_2.e(result);

        P.b_2 settings = (P.b_2) this.result;
        // The previous value under this key is not read before it is overwritten.
        settings.d(NoteStore.EDITOR_SIZE_KEY, Integer.valueOf(widgetId));
        return Y0.B_2.a;
    }
}
