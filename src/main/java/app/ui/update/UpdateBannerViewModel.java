package app.ui.update;

import app.update.UpdatePreferences;
import app.update.UpdateRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.CombinedFlow;
import flow.Flow;
import flow.FlowKt;
import flow.ReadOnlyStateFlow;
import flow.SharingStart;
import flow.StateFlowValue;

public final class UpdateBannerViewModel extends ViewModel {

    public static final UpdateViewModelFactory Companion = new UpdateViewModelFactory();
    public final UpdateRepository repository;
    public final UpdatePreferences preferences;

    public final ReadOnlyStateFlow uiState;

    public final StateFlowValue mutableState;

    public final ReadOnlyStateFlow state;

    public UpdateBannerViewModel(UpdateRepository repository, UpdatePreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // uiState combines update info, the enabled flag and the dismissed version through
        // CachedUpdateFilter.
        CachedUpdateFilter transform = new CachedUpdateFilter(4, null);
        Flow[] flows = {repository.updateFlow, preferences.enabledFlow, preferences.dismissedVersionFlow};
        // It holds null until the first combined value arrives, and sharing ends with
        // viewModelScope.
        this.uiState = FlowKt.stateIn(new CombinedFlow(4, flows, transform), ViewModelKt.getViewModelScope(this), SharingStart.DEFAULT, null);
        // state wraps mutableState for reading and starts at LoadingState.INSTANCE.
        this.mutableState = FlowKt.mutableStateFlow(LoadingState.INSTANCE);
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }
}
