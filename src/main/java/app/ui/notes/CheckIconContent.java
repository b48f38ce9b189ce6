/*
 * Composable icon slot content that draws a filled check icon, tinted with AppColors.Danger and
 * without a content description, only while the captured checked flag is true. When the flag is
 * false the body emits nothing. Each invocation gets the Composer and changed flags, may skip
 * entirely, and brackets its body in trace events while tracing is on.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

public final class CheckIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so a new instance is needed for the icon to appear or disappear.
     */
    public final boolean $checked;

    public CheckIconContent(boolean checked) {
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the body when the low two bits of the changed flags equal 2 and the composer says
        // skipping is allowed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-967392461, intValue, -1, "com.solvolia.android.ui.notes.EditorContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NoteEditorSheet.kt:280)");
            }
            // When the flag is false, only the trace bracketing runs and no icon is emitted.
            if (this.$checked) {
                JavaIconsKt.IconJava(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, AppColors.Danger, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
