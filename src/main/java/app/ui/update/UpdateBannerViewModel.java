/*
 * Holds update banner state for the UI. bannerUpdate is the update to show, recomputed from the
 * repository's update flow, the dismissed version and the snooze time through CachedUpdateFilter,
 * and collected in viewModelScope. The actions autoCheck, check, dismiss and snooze each start a
 * coroutine in that scope through launch and hand the work to a job object. openUpdate runs its
 * action directly instead. Callers read state, a read-only view of mutableState.
 */
package app.ui.update;

import android.content.Context;

import app.ui.notes.NotesActionLambda;
import app.update.AvailableUpdate;
import app.update.UpdatePreferences;
import app.update.UpdateRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UpdateBannerViewModel extends ViewModel {

    public static final UpdateViewModelFactory Companion = UpdateViewModelFactory.INSTANCE;
    public final UpdateRepository repository;
    public final UpdatePreferences preferences;

    public final StateFlow<AvailableUpdate> bannerUpdate;

    public final MutableStateFlow<SettingsState> mutableState;

    public final StateFlow<SettingsState> state;

    public UpdateBannerViewModel(UpdateRepository repository, UpdatePreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // bannerUpdate combines update info, the dismissed version and the snooze time through
        // CachedUpdateFilter.
        Function4<AvailableUpdate, String, Long, Continuation<? super AvailableUpdate>, Object> transform =
                (update, dismissed, snoozedUntil, continuation) -> CachedUpdateFilter.INSTANCE.filter(update, dismissed, snoozedUntil);
        // Eager sharing starts collecting at construction and keeps going until the scope is
        // cancelled. The value stays null until combine first emits, which needs a value from all
        // three sources.
        this.bannerUpdate = FlowKt.stateIn(FlowKt.combine(repository.getUpdateFlow(), preferences.getDismissedVersionFlow(), preferences.getSnoozedUntilFlow(), transform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // state wraps mutableState for reading and starts at IdleState.INSTANCE.
        this.mutableState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    private void launch(Function2<Object, ? super Continuation<? super kotlin.Unit>, ?> block) {
        // Starts the block immediately in viewModelScope with no extra context, so pending work is
        // cancelled with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** 自动检查（距上次检查不足 6 小时则跳过） */
    public final void autoCheck() {
        // The coroutine given here launches UpdateRefreshJob as a second coroutine in the same
        // scope and does not wait for it.
        launch(new UpdateCheckCoroutine(this, null));
    }

    /** 设置页手动检查 */
    public final void check() {
        launch((scope, continuation) -> new UpdateCheckRunner(this).run(continuation));
    }

    /** 打开下载页，并收起横幅 */
    public final void openUpdate(Context context, AvailableUpdate update) {
        // Called directly rather than through launch, so anything it does runs on the caller's
        // thread before this method returns.
        new NotesActionLambda(update, context, this, 2).invoke();
    }

    /** 不再提醒此版本 */
    public final void dismiss(AvailableUpdate update) {
        // The update is captured at call time, so later changes to bannerUpdate do not change
        // which version is dismissed.
        launch((scope, continuation) -> new DismissUpdateJob(this, update).run(continuation));
    }

    /** 不再提醒当前横幅中的版本 */
    public final void dismiss() {
        // Reads the current snapshot; when no banner is showing (null), nothing is launched.
        AvailableUpdate update = bannerUpdate.getValue();
        if (update != null) dismiss(update);
    }

    /** 稍后：暂缓 24 小时 */
    public final void snooze() {
        launch((scope, continuation) -> new SnoozeUpdateJob(this).run(continuation));
    }
}
