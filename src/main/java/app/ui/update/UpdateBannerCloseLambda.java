/*
 * Composable body that draws the update banner's close icon; ComposableSingletons wraps INSTANCE
 * as lambda2. The typed invoke does the drawing, and the Object overload unboxes the changed flags
 * from a Number, calls it and returns Unit. Drawing happens unless the caller reports unchanged
 * inputs and the composer allows skipping.
 */
package app.ui.update;

import app.ui.theme.SolvoLiaColors;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

public final class UpdateBannerCloseLambda implements Function2 {
    public static final UpdateBannerCloseLambda INSTANCE = new UpdateBannerCloseLambda();

    public UpdateBannerCloseLambda() {
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example changed=2 with skipping true jumps to the group end, while changed=0 always
        // draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are each emitted only while tracing is active, so they stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-659952577, changed, -1, "com.solvolia.android.ui.update.ComposableSingletons$UpdateBannerHostKt.lambda-2.<anonymous> (UpdateBannerHost.kt:138)");
            }
            ImageVector close = CloseKt.getClose(Icons.Outlined.INSTANCE);
            long inkMuted = SolvoLiaColors.getInkMuted(composer);
            // The text passed here is the same phrase as the doc comment on dismiss in the view
            // model.
            UpdateBannerKt.UpdateBannerCloseIcon(close, "不再提醒此版本", composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
