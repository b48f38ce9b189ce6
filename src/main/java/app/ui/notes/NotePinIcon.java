/*
 * Composable content that draws one outlined icon for a note, chosen from the note's pinned flag
 * each time the body runs, using the Composer and change mask supplied as the two arguments.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PushPinKt;
import androidx.compose.material.icons.outlined.RestartAltKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.solvolia.android.data.notes.SolvoLia;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotePinIcon implements Function2 {

    public final SolvoLia note;

    public NotePinIcon(SolvoLia solvoLia) {
        this.note = solvoLia;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector iconImageVector;
        Composer composer = (Composer) obj;
        int i2 = ((Number) obj2).intValue();
        // When the mask's low two bits equal 2 and the composer allows skipping, the previous icon
        // is kept and the body is bypassed; a mask of 0 or 3 always redraws.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197610577, i2, -1, "com.solvolia.android.ui.notes.NoteCard.<anonymous>.<anonymous>.<anonymous> (NotesListScreen.kt:873)");
            }
            // Pinned notes get the restart icon and unpinned ones the push-pin icon, so the icon
            // follows the flag on every pass that is not skipped.
            if (note.isPinned) {
                iconImageVector = RestartAltKt.getRestartAlt(Icons.Outlined.INSTANCE);
            } else {
                iconImageVector = PushPinKt.getPushPin(Icons.Outlined.INSTANCE);
            }
            JavaIconsKt.IconJava(iconImageVector, null, null, 0L, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
