/*
 * Stateless composable content that renders a fixed title string in semi-bold, using the ink color
 * and the theme's titleMedium text style, both read from the current composition.
 */
package app.ui.notes;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.SolvoLiaColors;

public final class TitleTextContent implements kotlin.jvm.functions.Function2 {
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and the composer may skip, the title
        // is not emitted again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1190539940, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-1.<anonymous> (NotesListScreen.kt:269)");
            }
            // Color and typography are read through the composer on each run, so no styling is
            // stored in the singleton and one INSTANCE serves every caller.
            app.ui.theme.JavaIconsKt.TextJava("\u7231\u8bb0\u7b14\u8bb0", null, SolvoLiaColors.getInk(composer), FontWeight.Companion.getSemiBold(), MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
