package app.ui.notes;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.SolvoLiaColors;

/**
 * Shared singleton body for the list screen title text.
 */
public final class TitleTextContent implements l1.e_2 {
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1190539940, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NotesListScreenKt.lambda-1.<anonymous> (NotesListScreen.kt:269)");
            }
            // Semibold, in the ink color, using the titleMedium style of the current theme. The
            // later integers are fixed composer flags.
            TextKt.Text__4IGK_g("\u7231\u8bb0\u7b14\u8bb0", null, SolvoLiaColors.getInk(composer), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 196614, 0, 65498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Y0.B_2.a;
    }
}
