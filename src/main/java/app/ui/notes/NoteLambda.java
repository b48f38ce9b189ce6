package app.ui.notes;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.appwidget.CornerRadiusModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.Dimension;
import androidx.glance.unit.FixedColorProvider;
import app.ui.modifier.ActionModifier;

import com.solvolia.android.data.notes.SolvoLia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import widget.ComposableSingletons;
import static widget.NoteWidgetKt.colorSecondary;
import static widget.NoteWidgetKt.colorOutline;
import static widget.NoteWidgetKt.colorTertiary;

/**
 * One composable body, picked by kind: 0 is the top-bar toggle button, 1 is the widget header, and
 * any other value is a note row. payload must match kind: a MutableState<Boolean?>, an Action
 * or a note, or the cast below throws.
 */
public final class NoteLambda implements Function3 {
    public final Object payload;
    public final int kind;

    public NoteLambda(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int i = ((Number) rawChanged).intValue();
                // Only kind 0 checks whether it may skip. The other two kinds always run their
                // body.
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1500594737,
                            i,
                            -1,
                            "com.solvolia.android.ui.notes.NotesListScreen.<anonymous>.<anonymous> (NotesListScreen.kt:282)");
                    }
                    composer.startReplaceGroup(1418211119);
                    MutableState toggleState = (MutableState) payload;
                    boolean changed = composer.changed(toggleState);
                    Object rememberedValue = composer.rememberedValue();
                    // The toggle handler is rebuilt only when a different state object is passed,
                    // not when its value flips.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FlagSetterLambda(toggleState, 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        (kotlin.jvm.functions.Function2) ComposableSingletons2.AddIcon,
                        composer,
                        196608,
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int i = ((Number) rawChanged).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                    -1573087143,
                    i,
                    -1,
                    "com.solvolia.android.widget.Content.<anonymous>.<anonymous> (NoteWidget.kt:120)");
                }
                TextKt.Text(
                    "爱记笔记",
                    null,
                    new TextStyle(new FixedColorProvider(colorSecondary), 14f, new FontWeight(700)),
                    0,
                    composer,
                    6,
                    10);
                // The spacer takes all free width, so the button is placed after it, past the
                // header text.
                LayoutKt.Spacer(new WidthModifier(Dimension.Expand.INSTANCE), composer, 0);
                // 28dp rounded button that fires the payload action when clicked.
                float buttonSize = 28f;
                // The corner radius of 14dp is half of the 28dp side, so the button draws as a
                // circle.
                GlanceModifier buttonModifier =
                    new WidthModifier(new Dimension.Dp(buttonSize))
                        .then(new HeightModifier(new Dimension.Dp(buttonSize)))
                        .then(new BackgroundModifier(new FixedColorProvider(colorOutline)))
                        .then(new CornerRadiusModifier(new Dimension.Dp(14f)));
                Action action = (Action) payload;
                LayoutKt.Box(
                    buttonModifier.then(new ActionModifier(action)),
                    Alignment.Center,
                    ComposableSingletons.lambda1,
                    composer,
                    384);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int i = ((Number) rawChanged).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                    1618292342,
                    i,
                    -1,
                    "com.solvolia.android.widget.NoteRow.<anonymous> (NoteWidget.kt:184)");
                }
                SolvoLia note = (SolvoLia) payload;
                String str = note.previewText();
                // An empty preview falls back to a fixed placeholder label, so the first line of
                // the row is never blank.
                String str2 = str.length() == 0 ? "（无标题）" : str;
                TextKt.Text(
                    str2,
                    null,
                    new TextStyle(new FixedColorProvider(colorSecondary), 13f, new FontWeight(500)),
                    1,
                    composer,
                    3072,
                    2);
                // First non-blank body line that does not just repeat the title.
                String firstLine = null;
                for (String it : StringsKt.lines(note.body)) {
                    // The comparison is made after trimming, so a line that equals the preview
                    // apart from surrounding spaces is skipped. For example, if previewText()
                    // is "Milk" and the body is "  Milk\n\nbuy 2", the result is "buy 2".
                    if (!StringsKt.isBlank(it) && !it.trim().equals(note.previewText())) {
                        firstLine = it;
                        break;
                    }
                }
                String lineTrimmed = firstLine == null ? null : firstLine.trim();
                // Nothing more is drawn when every body line is blank or repeats the preview,
                // since firstLine is null then.
                if (lineTrimmed != null && lineTrimmed.length() != 0) {
                    TextKt.Text(
                        lineTrimmed,
                        null,
                        new TextStyle(new FixedColorProvider(colorTertiary), 11f, null),
                        1,
                        composer,
                        3072,
                        2);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
