package ui.recyclebin;

import Y0.B_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l1.e_2;

import theme.AppColors;

/**
 * Stateless overflow-menu icon body; RecycleBinComposables.moreVertIconLambda wraps it under key
 * -1215533418, matching its trace event.
 */
public final class MoreVertIconLambda implements e_2 {

    public static final MoreVertIconLambda instance = new MoreVertIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two change bits equal 2 and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1215533418, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-3.<anonymous> (RecycleBinScreen.kt:84)");
            }
            // Tinted with the static AppColors.danger, so it does not follow the paper or ink
            // theme colors.
            IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE), "更多操作", null, AppColors.danger, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return B_2.a;
    }
}
