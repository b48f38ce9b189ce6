package widget;

import app.ui.unit.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.glance.appwidget.protobuf.d_2;

import function.TwoArgFunction;

import style.FixedColor;

import text.FontWeight;
import text.TextStyle;

/**
 * Draws the bold white "+" at 18 sp. The single shared instance is wrapped as lambda1 in
 * ComposableSingletons.
 */
public final class PlusLabelLambda implements TwoArgFunction {
    public static final PlusLabelLambda INSTANCE = new PlusLabelLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A low-bit value of 2 means the caller saw no change, so an already composed group may be
        // skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay equal to the key lambda1 is created with.
                ComposerKt.traceEventStart(-318909513, changed, -1, "com.solvolia.android.widget.ComposableSingletons$NoteWidgetKt.lambda-1.<anonymous> (NoteWidget.kt:137)");
            }
            long sp = TextUnitKt.getSp(18);
            long white = Color.Companion.getWhite_0d7_KjU();
            FixedColor colorStyle = new FixedColor(white);
            d_2.b("+", null, new TextStyle(colorStyle, TextUnit.box_impl(sp), new FontWeight(700), 120), 0, composer, 6, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
