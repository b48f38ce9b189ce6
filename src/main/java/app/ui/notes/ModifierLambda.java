/*
 * Restart body for three composables that take only a Modifier: variant 0 re-runs SavedTickPill, 1
 * RecycleBinComponents.EmptyState, and any other number UpdateBannerHost. Each restart passes the
 * captured modifier and the saved flags or-ed with 1, ignoring the incoming flags.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.update.UpdateBannerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.recyclebin.RecycleBinComponents;

public final class ModifierLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Arguments come as the modifier, then the saved flags, then the variant.
     */
    public ModifierLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int updateChangedFlags;
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (currentVariant) {
            case 0:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // SavedTickPill and UpdateBannerHost take one more int argument, given as 0 here,
                // which EmptyState does not have.
                NoteEditorSheetKt.SavedTickPill(this.modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecycleBinComponents.EmptyState(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UpdateBannerKt.UpdateBannerHost(this.modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
