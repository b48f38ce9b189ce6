/*
 * Stateless composable content for a tag-removal control: a small outlined close icon with a fixed
 * content-description string, drawn in opaque white. ComposableSingletons.removeTagIcon wraps its
 * shared INSTANCE under the key this body passes to traceEventStart.
 */
package app.ui.notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class RemoveTagIconContent implements kotlin.jvm.functions.Function2 {
    public static final RemoveTagIconContent INSTANCE = new RemoveTagIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped when the low two bits of the changed flags equal 2 and the composer
        // permits it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1957353355, intValue, -1, "com.solvolia.android.ui.notes.ComposableSingletons$NoteEditorSheetKt.lambda-6.<anonymous> (NoteEditorSheet.kt:743)");
            }
            // sizeModifier(14f) sets the icon's size, and Color(0xFFFFFFFFL) packs alpha, red,
            // green and blue as 0xFF each, giving fully opaque white that does not depend on the
            // theme.
            JavaIconsKt.IconJava(CloseKt.getClose(Icons.Outlined.INSTANCE), "\u79fb\u9664\u6807\u7b7e", JavaIconsKt.sizeModifier(14f), ColorKt.Color(0xFFFFFFFFL), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
