/*
 * Stateless composable content that draws the outlined search icon with no content description,
 * tinted with the theme's muted ink color. Nothing is captured, so one shared INSTANCE serves
 * every use.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.SolvoLiaColors;

public final class SearchIconContent implements kotlin.jvm.functions.Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when the low two bits of the changed flags are 2 and the composer permits it,
        // leaving the icon emitted earlier in place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1587981802, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-10.<anonymous> (NotesListScreen.kt:497)");
            }
            // Null description and modifier are passed through, and the tint is read from the
            // composer on each run so it follows the current theme colors.
            app.ui.theme.JavaIconsKt.IconJava(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, SolvoLiaColors.getInkMuted(composer), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
