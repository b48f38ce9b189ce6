/*
 * Two composable slot bodies packed into one class and chosen by variant. Variant 0 is a search
 * field's trailing slot: it shows a clear button only while the captured query string is
 * non-empty, and remembers that button's click action keyed on the clear callback. Any other
 * variant renders NoteWidgetKt.Content from a Context and a List. Both branches share the usual
 * skip check and trace bracketing.
 */
package app.ui.notes;

import android.content.Context;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import widget.NoteWidgetKt;

public final class ContentSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the clear-button body and any other value selects the widget body; first and
     * second change meaning with it, being the query and clear callback for 0 and the Context and
     * list otherwise.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ContentSwitchLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1420503189, intValue, -1, "com.solvolia.android.ui.notes.SearchBar.<anonymous> (NotesListScreen.kt:499)");
                    }
                    // An empty query renders nothing, so the button appears with the first typed
                    // character: "a" has length 1 and shows it.
                    if (((String) firstValue).length() > 0) {
                        // The replace group brackets the conditional remember, so the composer's
                        // slot positions stay consistent whether or not this branch runs.
                        composer.startReplaceGroup(-1499503751);
                        kotlin.jvm.functions.Function1 onClear = (kotlin.jvm.functions.Function1) secondValue;
                        // A new CallbackAction is built only when onClear differs from the last
                        // composition or nothing has been stored yet; otherwise the remembered
                        // instance is reused and IconButton keeps receiving the same onClick
                        // object.
                        boolean changed = composer.changed(onClear);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new CallbackAction(onClear, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // The button's content is the shared ClearContent singleton and its click
                        // handler is the remembered action.
                        IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) NotesListSingletons.ClearContent, composer, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1781583137, intValue2, -1, "com.solvolia.android.widget.NoteWidget.provideGlance.<anonymous> (NoteWidget.kt:81)");
                    }
                    // Context and list are cast from first and second, so an instance with a
                    // non-zero variant built with other types fails here with ClassCastException.
                    NoteWidgetKt.Content((Context) firstValue, (List) secondValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
