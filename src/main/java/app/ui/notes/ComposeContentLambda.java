/*
 * Restart body for eight different composables: when Compose re-runs one, invoke calls it again
 * with the two objects captured at the first call and the saved change flags. The variant picks
 * the composable and fixes how first and second are cast, so every constructor call must pair its
 * variant with matching argument types. Every branch ignores the incoming flags value and derives
 * the flags from changedFlags instead.
 */
package app.ui.notes;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.notes.settings.SettingsScreenKt;
import app.share.CardState;
import app.share.KnowledgeShareRequest;
import app.share2.SharePreviewScreenKt;
import app.ui.theme.SettingsUiState;
import kotlin.Unit;

import com.solvolia.android.data.notes.SolvoLia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.glance.action.Action;

import widget.NoteWidgetKt;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Change flags from the original call, replayed on every restart.
     */
    public final int changedFlags;

    /**
     * The first int is the saved flags and the second the variant.
     */
    public ComposeContentLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * Always builds variant 6, storing the list in first and the Context in second, which is how
     * case 6 casts them back.
     */
    public ComposeContentLambda(Context context, List list, int i) {
        this.variant = 6;
        this.second = context;
        this.first = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int updateChangedFlags;
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (currentVariant) {
            case 0:
                flags.intValue();
                // Or-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the bits;
                // with changedFlags 4, for example, the value handed in is 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteEditorSheetKt.TagSummaryBar((List) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                flags.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NotesComposablesKt.SearchBar((String) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                flags.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreenKt.themeModeRow((SettingsUiState) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                flags.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreenKt.SettingsSection((String) this.first, (Function2) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                flags.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SharePreviewScreenKt.SharePreviewScreen((KnowledgeShareRequest) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                flags.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SharePreviewScreenKt.ThemePicker((CardState) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                flags.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Second is passed first because NoteWidgetKt.Content takes the Context before the
                // list.
                NoteWidgetKt.Content((Context) this.second, (List) this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0 to 6 lands here and expects a SolvoLia and an Action.
            default:
                flags.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteWidgetKt.NoteRow((SolvoLia) this.first, (Action) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
