/*
 * Draws the back-arrow icon, tinted with AppColors.Danger and given a content-description string,
 * as a stateless composable body. Because it captures nothing, the one static instance serves
 * every caller, and RecycleBinComposables.backIconLambda wraps it under the same key it traces
 * with.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class ArrowBackIconLambda implements Function2 {

    public static final ArrowBackIconLambda instance = new ArrowBackIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole group only when the low two bits of the change mask equal 2 and the
        // composer reports it may skip; any other mask draws the icon again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1182926968, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-2.<anonymous> (RecycleBinScreen.kt:77)");
            }
            JavaIconsKt.IconJava(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, AppColors.Danger, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
