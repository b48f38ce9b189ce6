/*
 * Builds the note widget's Glance layout and its shared colors. Content makes two launch actions
 * for MainActivity, one carrying a new-note extra, and wraps a full-size Column in background,
 * rounded corners and padding, handing notes, both actions and context to ScreenContent. NoteRow
 * lays out one note as a full-width padded Column with actionView attached. Both follow the
 * Compose restart-group protocol: they compare their two arguments, skip when both are unchanged,
 * and register a lambda that reruns them.
 */
package widget;

import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.appwidget.CornerRadiusModifier;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.unit.Dimension;
import androidx.glance.unit.FixedColorProvider;

import app.ui.modifier.ActionModifier;

import app.ui.notes.ComposeContentLambda;
import app.ui.notes.NoteLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import com.solvolia.android.MainActivity;
import com.solvolia.android.data.notes.SolvoLia;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import ui.recyclebin.ScreenContent;

public abstract class NoteWidgetKt {
    /**
     * Packed color values; colorPrimary fills the widget background and colorTertiary colors the
     * empty-state hint.
     */
    public static final long colorPrimary = ColorKt.Color(4294504672L);
    public static final long colorSecondary = ColorKt.Color(4281212180L);
    public static final long colorTertiary = ColorKt.Color(4284895817L);
    public static final long colorOutline = ColorKt.Color(4291254056L);

    public static final void Content(final Context context, final List<SolvoLia> notes, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(1452181503);
        // If the caller gave no information on a parameter (its bits are 0), the composer checks
        // it: 4 means changed, 2 means same; notes uses 32 and 16 the same way.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(context) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(notes) ? 32 : 16;
        }
        // Skips only when both arguments are unchanged and bit 0 is clear: same context and notes
        // give 2|16 = 18, and (18 & 19) ^ 18 = 0; a new notes list gives 34, 34 & 19 = 2, so the
        // body reruns.
        if ((($dirty & 19) ^ 18) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1452181503, $dirty, -1, "com.solvolia.android.widget.Content (NoteWidget.kt:95)");
            }
            // NEW_TASK is needed to start an activity from a non-activity context; only this first
            // intent carries the shortcut_action extra.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("shortcut_action", "new_note");
            Action actionOpenNew = StartActivityIntentActionKt.actionStartActivity(intent);
            Intent intent2 = new Intent(context, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Action actionOpenApp = StartActivityIntentActionKt.actionStartActivity(intent2);
            GlanceModifier modifierFillMaxSize = LayoutKt.fillMaxSize(GlanceModifier.Companion);
            FixedColorProvider background = new FixedColorProvider(colorPrimary);
            // Background and the 16 dp corners are applied before padding, so they also cover the
            // padded margin.
            GlanceModifier withBackground = modifierFillMaxSize.then(new BackgroundModifier(background));
            float cornerRadius = 16;
            Dimension.Dp radius = new Dimension.Dp(cornerRadius);
            GlanceModifier withCorners = withBackground.then(new CornerRadiusModifier(radius));
            PaddingDimension inset = new PaddingDimension(10);
            PaddingModifier padding = new PaddingModifier(inset, inset, inset, inset);
            GlanceModifier withPadding = withCorners.then(padding);
            // ScreenContent receives notes, both actions and context, so changes to notes reach
            // the children through this remembered lambda.
            LayoutKt.Column(withPadding, 0, 0, ComposableLambdaKt.rememberComposableLambda(1516063989, true, new ScreenContent(notes, actionOpenApp, context, actionOpenNew, 1), $composer, 54), $composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets the restart lambda so Compose can rerun Content with the same
        // context, notes and $changed.
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ComposeContentLambda(context, notes, $changed));
        }
    }

    /**
     * Same restart-group scheme as Content: note is compared in the 2/4 bits and actionView in the
     * 16/32 bits.
     */
    public static final void NoteRow(final SolvoLia note, final Action actionView, Composer composer, final int $changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(356765440);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(note) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(actionView) ? 32 : 16;
        }
        if ((($dirty & 19) ^ 18) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(356765440, $dirty, -1, "com.solvolia.android.widget.NoteRow (NoteWidget.kt:177)");
            }
            GlanceModifier fullWidth = LayoutKt.fillMaxWidth(GlanceModifier.Companion);
            // 4 dp above and below and none at the sides, so two adjacent rows sit 8 dp apart.
            float vertical = 4;
            float horizontal = 0;
            PaddingDimension start = new PaddingDimension(horizontal);
            PaddingDimension top = new PaddingDimension(vertical);
            PaddingDimension end = new PaddingDimension(horizontal);
            PaddingModifier padding = new PaddingModifier(start, top, end, new PaddingDimension(vertical));
            // The action goes on the same chain after padding, so actionView belongs to this row's
            // Column, whose body NoteLambda draws from note.
            GlanceModifier withAction = fullWidth.then(padding).then(new ActionModifier(actionView));
            LayoutKt.Column(withAction, 0, 0, ComposableLambdaKt.rememberComposableLambda(1618292342, true, new NoteLambda(note, 2), $composer, 54), $composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            // Registers the restart lambda with $changed, note and actionView so NoteRow can rerun
            // on its own.
            $this$endRestartGroup.updateScope(new ComposeContentLambda($changed, 7, note, actionView));
        }
    }
}
