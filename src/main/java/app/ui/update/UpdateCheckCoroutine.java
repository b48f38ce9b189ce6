/*
 * Suspend lambda that autoCheck hands to the view model's launch. When run, it starts
 * UpdateRefreshJob as a new coroutine in the view model's scope and returns Unit at once. create
 * builds a fresh instance bound to the same view model for each start, and invoke runs that
 * instance's body.
 */
package app.ui.update;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateBannerViewModel viewModel;

    public UpdateCheckCoroutine(UpdateBannerViewModel updateBannerViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of a Function2 coroutine block.
        super(2, continuation);
        this.viewModel = updateBannerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the lambda is resumed with a failure result, before any job is
        // launched.
        ResultKt.throwOnFailure(result);
        // Launching in viewModelScope rather than the received scope makes the refresh a sibling,
        // not a child, so this coroutine completes without waiting on it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new UpdateRefreshJob(this.viewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
