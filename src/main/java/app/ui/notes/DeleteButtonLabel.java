/*
 * Row-scope content lambda shared through INSTANCE. The scope argument is ignored, and the label
 * is drawn with TextJava unless Compose reports that the group may be skipped.
 */
package app.ui.notes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import theme.AppColors;

/**
 * Label of the delete dialog's confirm button: "删除" in the danger color.
 */
public final class DeleteButtonLabel implements Function3 {
    public static final DeleteButtonLabel INSTANCE = new DeleteButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Changed flags 16 give 16 & 17 = 16, so the group is skipped when the composer is
        // skipping. Flags 0 or 17 fail the test, and the label is drawn.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.theme.JavaIconsKt.TextJava("\u5220\u9664", null, AppColors.Danger, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
