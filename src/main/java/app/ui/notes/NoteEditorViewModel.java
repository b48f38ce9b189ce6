/*
 * View model that merges the store's notes with three user-controlled filters into one observable
 * UI state, and exposes the editor body font size. Writing to selectedTagFlow, searchFlow or
 * pinnedOnlyFlow makes buildNotesUiState run again with the latest notes and filter values. Both
 * derived flows start eagerly in viewModelScope, so they collect from construction until the view
 * model is cleared.
 */
package app.ui.notes;

import app.notes.store.NoteStore;

public final class NoteEditorViewModel extends androidx.lifecycle.ViewModel {
    public final NoteStore noteStore;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedTagFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow searchFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow pinnedOnlyFlow;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow bodyFontSize;

    public NoteEditorViewModel(NoteStore noteStore) {
        this.noteStore = noteStore;
        // selectedTagFlow starts at null, searchFlow at an empty string and pinnedOnlyFlow at false.
        this.selectedTagFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.searchFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.pinnedOnlyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, kotlin.coroutines.Continuation, Object> transform = (notes, tag, search, pinned, c) -> BuildNotesUiStateKt.buildNotesUiState((java.util.List) notes, (String) tag, (String) search, (Boolean) pinned);
        // combine waits until every source has emitted once; the three MutableStateFlows emit at
        // once, so the first real state follows the store's first notes emission.
        kotlinx.coroutines.flow.Flow uiStateFlow = kotlinx.coroutines.flow.FlowKt.combine(noteStore.getNotesFlow(), this.selectedTagFlow, this.searchFlow, this.pinnedOnlyFlow, transform);
        // Until that emission, observers see an empty NotesUiState with no selected tag, an empty
        // search and pinned-only off.
        this.uiState = kotlinx.coroutines.flow.FlowKt.stateIn(uiStateFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), new NotesUiState(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), null, "", false));
        // A null size becomes 18; otherwise the Float is truncated toward zero, so 17.9 yields 17.
        kotlin.jvm.functions.Function2<Float, kotlin.coroutines.Continuation, Object> toSize = (size, c) -> size == null ? 18 : size.intValue();
        // mapLatest cancels a conversion still running when a newer size arrives; the initial
        // value 18 matches the null default.
        this.bodyFontSize = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.mapLatest(noteStore.getEditorBodySizeFlow(), toSize), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 18);
    }
}
