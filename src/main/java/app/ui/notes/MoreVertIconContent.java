/*
 * Stateless composable content that draws the filled more-vert icon with a fixed
 * content-description string and the AppColors.Danger tint. ComposableSingletons.moreVertIcon
 * wraps its single INSTANCE under the same key this body passes to traceEventStart.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

public final class MoreVertIconContent implements kotlin.jvm.functions.Function2 {
    public static final MoreVertIconContent INSTANCE = new MoreVertIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the body when the low two bits of the changed flags are 2 and the composer permits
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-657659342, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NoteEditorSheetKt.lambda-1.<anonymous> (NoteEditorSheet.kt:262)");
            }
            // Unlike the check icon, this one draws on every non-skipped run and always passes a
            // description.
            JavaIconsKt.IconJava(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "\u66f4\u591a", null, AppColors.Danger, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
