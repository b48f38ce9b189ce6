/*
 * Restart lambda that calls TagFilterRow again with exactly the arguments captured from its
 * previous call, so that row can be recomposed on its own. The changed value passed to invoke is
 * read but ignored; the flags come from the stored $$changed instead.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

public final class ComposableContentWrapper implements kotlin.jvm.functions.Function2 {
    public final List $allTags;
    public final Map $tagOrder;
    public final int $tagWidthCap;
    public final String $title;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final boolean $expanded;
    public final kotlin.jvm.functions.Function1 $onAction;
    /**
     * Changed flags from the original call, reused unchanged on every restart.
     */
    public final int $$changed;

    public ComposableContentWrapper(List allTags, Map tagOrder, int tagWidthCap, String title, kotlin.jvm.functions.Function1 onSelect, boolean expanded, kotlin.jvm.functions.Function1 onAction, int changed) {
        this.$allTags = allTags;
        this.$tagOrder = tagOrder;
        this.$tagWidthCap = tagWidthCap;
        this.$title = title;
        this.$onSelect = onSelect;
        this.$expanded = expanded;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is OR-ed into the stored flags and the result goes through updateChangedFlags, so
        // the rerun is treated as a forced recomposition rather than skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NotesComposablesKt.TagFilterRow(this.$allTags, this.$tagOrder, this.$tagWidthCap, this.$title, this.$onSelect, this.$expanded, this.$onAction, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
