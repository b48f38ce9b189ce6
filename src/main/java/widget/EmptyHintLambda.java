/*
 * Composable body that draws one fixed hint text in colorTertiary at size 13 and returns Unit;
 * ComposableSingletons.lambda2 wraps it for reuse.
 */
package widget;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.glance.text.TextKt;
import androidx.glance.unit.FixedColorProvider;

import kotlin.jvm.functions.Function2;

import androidx.glance.text.TextStyle;

public final class EmptyHintLambda implements Function2 {
    public static final EmptyHintLambda INSTANCE = new EmptyHintLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // otherwise the text is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and each start is matched by the end
            // below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1790753682, changed, -1, "com.solvolia.android.widget.ComposableSingletons$NoteWidgetKt.lambda-2.<anonymous> (NoteWidget.kt:153)");
            }
            TextKt.Text("还没有笔记 · 点击打开", null, new TextStyle(new FixedColorProvider(NoteWidgetKt.colorTertiary), 13, null), 0, composer, 6, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
