/*
 * Holds the suspended state of NoteWidget.update so that call can resume where it left off.
 * invokeSuspend saves the resumed value and reenters update with this object.
 */
package widget;

import app.notes.store.NoteStore;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final NoteWidget receiver;
    public NoteWidget owner;
    public NoteStore stateHolder;
    public Object result;

    public WidgetUpdateContinuation(NoteWidget receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Whatever update returns, including a suspension marker, passes straight back to the
        // coroutine machinery.
        return this.receiver.update(null, this);
    }
}
