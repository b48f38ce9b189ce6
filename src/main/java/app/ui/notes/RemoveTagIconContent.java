package app.ui.notes;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

/**
 * Shared singleton body for the small close icon on a tag chip.
 */
public final class RemoveTagIconContent implements l1.e_2 {
    public static final RemoveTagIconContent INSTANCE = new RemoveTagIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Must match the key of ComposableSingletons.removeTagIcon.
                ComposerKt.traceEventStart(1957353355, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NoteEditorSheetKt.lambda-6.<anonymous> (NoteEditorSheet.kt:743)");
            }
            // Fixed at 14 dp and tinted white. Unlike the other icons here, it passes a modifier
            // and a content description.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Outlined.INSTANCE), "\u79fb\u9664\u6807\u7b7e", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(14)), Color.Companion.getWhite_0d7_KjU(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Y0.B_2.a;
    }
}
