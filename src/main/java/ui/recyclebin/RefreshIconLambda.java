/*
 * Draws the outlined refresh icon with no content description, held once in instance and wrapped
 * by RecycleBinComposables.firstItemIcon under its trace key.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RefreshKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class RefreshIconLambda implements Function2 {

    public static final RefreshIconLambda instance = new RefreshIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Redraws unless the low two bits of the mask are 2 and the composer is skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-897389599, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-5.<anonymous> (RecycleBinScreen.kt:89)");
            }
            // Unlike the back and more icons, which pass AppColors.Danger, this one passes 0L as
            // the tint argument.
            JavaIconsKt.IconJava(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
