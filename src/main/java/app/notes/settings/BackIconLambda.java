/*
 * Composable body that draws the auto-mirrored outlined back arrow through IconJava, tinted with
 * AppColors.Danger and given a fixed content description. It keeps no state, so the single
 * INSTANCE is the body that ComposableSingletons wraps as backIconLambda.
 */
package app.notes.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

public final class BackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the two low bits of the changed flags equal 2 and the composer allows skipping, the
        // whole group is skipped. Otherwise the icon is emitted, with trace events around it only
        // while tracing is active.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284630609, intValue, -1, "com.solvolia.android.ui.settings.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:140)");
            }
            JavaIconsKt.IconJava(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, AppColors.Danger, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
