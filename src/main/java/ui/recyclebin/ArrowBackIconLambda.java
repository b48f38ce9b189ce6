package ui.recyclebin;

import Y0.B_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l1.e_2;

import theme.AppColors;

/**
 * Stateless back-arrow icon body, shared as one instance; RecycleBinComposables.backIconLambda
 * wraps it under key -1182926968, the same key used by its trace event.
 */
public final class ArrowBackIconLambda implements e_2 {

    public static final ArrowBackIconLambda instance = new ArrowBackIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two change bits equal 2 and the composer allows skipping;
        // otherwise the icon is drawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1182926968, intValue, -1, "com.solvolia.android.ui.recyclebin.ComposableSingletons$RecycleBinScreenKt.lambda-2.<anonymous> (RecycleBinScreen.kt:77)");
            }
            // The AutoMirrored variant flips in right-to-left layouts.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, AppColors.danger, composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return B_2.a;
    }
}
