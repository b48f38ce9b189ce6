package app.ui.notes;

import app.notes.store.NoteStore;

public final class NoteEditorViewModel extends androidx.lifecycle.Z_2 {
    public static final NoteEditorViewModelCompanion Companion = new NoteEditorViewModelCompanion();
    public final NoteStore noteStore;
    public final z1.i0_2 noteFlow;
    public final z1.i0_2 titleGeneratedFlow;
    public final z1.i0_2 aiBusyFlow;
    public final z1.O_2 uiState;
    public final z1.O_2 pageSize;

    public NoteEditorViewModel(NoteStore noteStore) {
        this.noteStore = noteStore;
        // noteFlow starts at null, titleGeneratedFlow at an empty string and aiBusyFlow at false.
        this.noteFlow = z1.U_2.c(null);
        this.titleGeneratedFlow = z1.U_2.c("");
        this.aiBusyFlow = z1.U_2.c(Boolean.FALSE);
        int i = 5;
        NoteFilterCoroutine transform = new NoteFilterCoroutine(i, null);
        z1.v_2 v2Var = new z1.v_2(i, new z1.f_2[]{noteStore.notesFlow, this.noteFlow, this.titleGeneratedFlow, this.aiBusyFlow}, transform);
        // The four sources are combined in this array order, and the placeholder state is passed
        // alongside.
        this.uiState = z1.U_2.m(v2Var, androidx.lifecycle.T_2.h(this), z1.Y_2.a, new NotesUiState(Z0.A_2.d, Z0.A_2.d, Z0.A_2.d, Z0.B_2.d, null, "", false));
        // The editor size flow is passed 18 next to it.
        this.pageSize = z1.U_2.m(noteStore.editorSizeFlow, androidx.lifecycle.T_2.h(this), z1.Y_2.a, 18);
    }
}
