/*
 * Draws the outlined vertical-dots icon, tinted with AppColors.Danger and given a
 * content-description string. It is a stateless body held once in instance and wrapped by
 * RecycleBinComposables.moreVertIconLambda under the key -1215533418, which it also traces with.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.MoreVertKt;
import app.ui.theme.JavaIconsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class MoreVertIconLambda implements Function2 {

    public static final MoreVertIconLambda instance = new MoreVertIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so the drawing costs
            // nothing extra when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1215533418, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-3.<anonymous> (RecycleBinScreen.kt:84)");
            }
            JavaIconsKt.IconJava(MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE), "更多操作", null, AppColors.Danger, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
