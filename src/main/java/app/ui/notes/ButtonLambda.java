/*
 * Composable body that either draws a text button with a remembered click handler or draws an
 * update-check row fed by the current settings state. Both branches first test the change flags
 * and skip the body when Compose allows it, and wrap the body in optional tracing. Click handlers
 * are built inside replace groups and cached with rememberedValue, so a new handler object is
 * created only on first composition or when a captured instance changes.
 */
package app.ui.notes;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import app.notes.settings.ClickLambda;
import app.notes.settings.SettingsScreenKt;
import kotlin.Unit;
import app.ui.update.SettingsState;
import app.ui.update.UpdateBannerViewModel;

import com.solvolia.android.data.notes.SolvoLia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two composable bodies share these fields. Variant 0 expects a NotesViewModel, a SolvoLia and
 * a MutableState. Any other value expects an UpdateBannerViewModel, a Context and a State holding
 * a SettingsState.
 */
public final class ButtonLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the TextButton labelled by DeleteButtonLabel, and any
     * other number draws the update-check row.
     */
    public final int variant;
    public final ViewModel viewModel;
    /**
     * Cast on use, so a type that does not match the variant fails with ClassCastException only
     * when invoke runs.
     */
    public final Object extra;
    public final State state;

    public ButtonLambda(ViewModel viewModel, Object obj, State state, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.extra = obj;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                flags = ((Number) flagsArg).intValue();
                // With flags 6, 6 & 3 is 2; if the composer is also skipping, the rest of the
                // group is skipped and the previous output stays in place.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2067416878, flags, -1, "com.solvolia.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:413)");
                    }
                    composer.startReplaceGroup(-1137516117);
                    NotesViewModel notesViewModel = (NotesViewModel) this.viewModel;
                    // The non-short-circuit or makes both changedInstance checks run, so each
                    // records its new value; a differing instance in either forces a fresh
                    // NotesActionLambda.
                    boolean changedInstance = composer.changedInstance(notesViewModel);
                    SolvoLia note = (SolvoLia) this.extra;
                    boolean changed = changedInstance | composer.changedInstance(note);
                    Object rememberedValue = composer.rememberedValue();
                    // The Empty sentinel marks the first composition, when nothing has been
                    // remembered in this slot yet.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NotesActionLambda(notesViewModel, note, (MutableState) this.state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, DeleteButtonLabel.INSTANCE, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                flags = ((Number) flagsArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1696597365, flags, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:240)");
                    }
                    // The settings value is read before the groups, so a change in that State
                    // recomposes this body and gives updateCheckRow the new value.
                    SettingsState value = (SettingsState) this.state.getValue();
                    composer.startReplaceGroup(-968516196);
                    UpdateBannerViewModel updateViewModel = (UpdateBannerViewModel) this.viewModel;
                    boolean changedInstance = composer.changedInstance(updateViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // This handler captures only the view model, so only a new view model
                        // instance rebuilds it.
                        rememberedValue = new ClickLambda(updateViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onCheck = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-968513877);
                    Context context = (Context) this.extra;
                    // The result callback captures both the Context and the view model, so a
                    // change in either rebuilds it.
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(updateViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new UpdateActionLambda(1, context, updateViewModel);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onResult = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    SettingsScreenKt.updateCheckRow(value, onCheck, onResult, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
