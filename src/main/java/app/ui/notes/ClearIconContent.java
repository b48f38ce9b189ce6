/*
 * Stateless composable content for a clear action: it draws the outlined close icon with a fixed
 * content-description string, tinted with the muted ink color read from the current composition.
 * It captures nothing, so one shared INSTANCE serves every use.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.SolvoLiaColors;

public final class ClearIconContent implements kotlin.jvm.functions.Function2 {
    public static final ClearIconContent INSTANCE = new ClearIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skipping is possible only when the low two bits of the changed flags are 2 and the
        // composer reports it may skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-42545821, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-11.<anonymous> (NotesListScreen.kt:501)");
            }
            // The tint is looked up through the composer on each run rather than stored, so it
            // reflects the current theme colors.
            app.ui.theme.JavaIconsKt.IconJava(CloseKt.getClose(Icons.Outlined.INSTANCE), "\u6e05\u9664", null, SolvoLiaColors.getInkMuted(composer), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
