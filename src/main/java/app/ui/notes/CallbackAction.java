/*
 * Forwards one fixed argument, picked by the stored index, to a one-argument callback, and returns
 * Unit whatever the callback itself returns.
 */
package app.ui.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Invokes the wrapped callback with null (index 0) or with an empty string. */
public final class CallbackAction implements Function0 {

    /**
     * Only 0 selects the null argument; every other value, negatives included, sends the empty
     * string.
     */
    public final int index;

    public final Function1 callback;

    public CallbackAction(Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke("");
                return Unit.INSTANCE;
            }
        }
    }
}
