/*
 * Composable body that draws a bold "+" label at size 18, weight 700, in a fixed color;
 * ComposableSingletons.lambda1 wraps it.
 */
package widget;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.glance.text.TextKt;
import androidx.glance.unit.FixedColorProvider;

import kotlin.jvm.functions.Function2;

import androidx.glance.text.FontWeight;
import androidx.glance.text.TextStyle;

public final class PlusLabelLambda implements Function2 {
    public static final PlusLabelLambda INSTANCE = new PlusLabelLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bypassed only when the low two bits of changed are 2 and the composer allows skipping:
        // changed 6 can skip, while 0 or 4 draw again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-318909513, changed, -1, "com.solvolia.android.widget.ComposableSingletons$NoteWidgetKt.lambda-1.<anonymous> (NoteWidget.kt:137)");
            }
            // Unlike the empty hint, this text sets an explicit FontWeight, and its color is not
            // one of NoteWidgetKt's shared colors.
            TextKt.Text("+", null, new TextStyle(new FixedColorProvider(ColorKt.Color(0xFFFFFFFFL)), 18, new FontWeight(700)), 0, composer, 6, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
