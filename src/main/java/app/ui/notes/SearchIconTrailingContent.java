/*
 * Draws the same outlined search icon in the muted ink tint as SearchIconContent, as a separate
 * stateless singleton; the two differ only in trace key and trace label.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.SolvoLiaColors;

public final class SearchIconTrailingContent implements kotlin.jvm.functions.Function2 {
    public static final SearchIconTrailingContent INSTANCE = new SearchIconTrailingContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skipping needs both the low two bits of the changed flags equal to 2 and the composer's
        // permission.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1217708785, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-14.<anonymous> (NotesListScreen.kt:666)");
            }
            // The tint comes from the composer, so it changes with the active theme colors without
            // the icon storing any state.
            app.ui.theme.JavaIconsKt.IconJava(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, SolvoLiaColors.getInkMuted(composer), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
