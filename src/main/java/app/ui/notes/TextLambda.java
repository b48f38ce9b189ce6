/*
 * Restart body for two tag chips that take a label and a click action: variant 0 re-runs
 * SuggestionTagChip and any other number SelectedTagChip. Each gets the saved flags or-ed with 1
 * instead of the incoming flags.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TextLambda implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Arguments come as label, action, saved flags, then variant; swapping the two ints would pass
     * the variant as the flags.
     */
    public TextLambda(String str, Function0 nodeConstructor, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.onClick = nodeConstructor;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int updateChangedFlags;
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (currentVariant) {
            case 0:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteEditorSheetKt.SuggestionTagChip(this.label, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoteEditorSheetKt.SelectedTagChip(this.label, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
