package app.ui.notes;

import app.notes.store.NoteStore;

public final class NoteEditorViewModel extends androidx.lifecycle.ViewModel {
    public final NoteStore noteStore;
    public final kotlinx.coroutines.flow.MutableStateFlow noteFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow titleGeneratedFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow aiBusyFlow;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow pageSize;

    public NoteEditorViewModel(NoteStore noteStore) {
        this.noteStore = noteStore;
        // noteFlow starts at null, titleGeneratedFlow at an empty string and aiBusyFlow at false.
        this.noteFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.titleGeneratedFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.aiBusyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, kotlin.coroutines.Continuation, Object> transform = (notes, tag, search, pinned, c) -> NoteFilterCoroutineKt.noteFilterCoroutine((java.util.List) notes, (String) tag, (String) search, (Boolean) pinned);
        kotlinx.coroutines.flow.Flow v2Var = kotlinx.coroutines.flow.FlowKt.combine(noteStore.getNotesFlow(), this.noteFlow, this.titleGeneratedFlow, this.aiBusyFlow, transform);
        // The four sources are combined in this array order, and the placeholder state is passed
        // alongside.
        this.uiState = kotlinx.coroutines.flow.FlowKt.stateIn(v2Var, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), new NotesUiState(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), null, "", false));
        // The editor size flow is passed 18 next to it.
        kotlin.jvm.functions.Function2<Float, kotlin.coroutines.Continuation, Object> toSize = (size, c) -> size == null ? 18 : size.intValue();
        this.pageSize = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.mapLatest(noteStore.getEditorBodySizeFlow(), toSize), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 18);
    }
}
