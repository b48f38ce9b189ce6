/*
 * One restart lambda shared by three composables, selected by the variant each constructor sets: 0
 * reruns NotesEmptyState, 1 reruns MenuRow, and any other value reruns ActionBar. The two Object
 * fields carry whichever arguments that variant needs and are cast back inside invoke, so each
 * constructor has to store them in the slots its case reads. The incoming changed value is
 * ignored; the stored flags are reused with bit 1 set.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import onboarding.OnboardingTourComposables;
import app.share2.SharePreviewScreenKt;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * 0, 1 or 2, set by whichever constructor ran and read by the switch in invoke.
     */
    public final int variant;
    /**
     * Holds the icon, the Modifier or the save callback, depending on variant.
     */
    public final Object secondaryArg;
    public final Object primaryArg;
    public final boolean $titleGenerated;
    public final int $$changed;

    /**
     * Variant 1: secondaryArg gets the icon and primaryArg the subtitle, matching the casts in
     * case 1.
     */
    public ComposableWrapper(ImageVector icon, String subtitle, boolean flag, int changed) {
        this.variant = 1;
        this.secondaryArg = icon;
        this.primaryArg = subtitle;
        this.$titleGenerated = flag;
        this.$$changed = changed;
    }

    /**
     * Variant 0: primaryArg gets the text and secondaryArg the Modifier, as case 0 casts them.
     */
    public ComposableWrapper(String text, boolean flag, Modifier modifier, int changed) {
        this.variant = 0;
        this.primaryArg = text;
        this.$titleGenerated = flag;
        this.secondaryArg = modifier;
        this.$$changed = changed;
    }

    /**
     * Variant 2: primaryArg gets the back callback and secondaryArg the save callback; the default
     * case passes primaryArg before secondaryArg, so the slots must not be swapped.
     */
    public ComposableWrapper(boolean flag, kotlin.jvm.functions.Function0 onNavigateBack, kotlin.jvm.functions.Function0 onSave, int changed) {
        this.variant = 2;
        this.$titleGenerated = flag;
        this.primaryArg = onNavigateBack;
        this.secondaryArg = onSave;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong cast here throws ClassCastException, which is why each case must match the
        // constructor that set the variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags0 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NotesComposablesKt.NotesEmptyState((String) this.primaryArg, this.$titleGenerated, (Modifier) this.secondaryArg, composer, updateChangedFlags0);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OnboardingTourComposables.MenuRow((ImageVector) this.secondaryArg, (String) this.primaryArg, this.$titleGenerated, composer2, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Reached by variant 2; the composer is cast inline because this branch declares no
            // local for it.
            default:
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SharePreviewScreenKt.ActionBar(this.$titleGenerated, (kotlin.jvm.functions.Function0) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, (Composer) composerArg, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
