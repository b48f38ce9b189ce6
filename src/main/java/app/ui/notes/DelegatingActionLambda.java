/*
 * Zero-argument callback that forwards to one wrapped action and returns Unit. The variant number
 * is kept, but each of the seven switch branches makes the same single call, so every variant
 * behaves alike. A null action is only noticed at invoke time, as a NullPointerException, not at
 * construction.
 */
package app.ui.notes;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambda implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * The first argument is the variant and the second the action to run.
     */
    public DelegatingActionLambda(int i, Function0 nodeConstructor) {
        this.variant = i;
        this.action = nodeConstructor;
    }

    @Override
    public final Object invoke() {
        Function0 target;
        switch (this.variant) {
            case 0:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            case 1:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            case 2:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            case 3:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            case 4:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            case 5:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
            default:
                target = this.action;
                target.invoke();
                return Unit.INSTANCE;
        }
    }
}
