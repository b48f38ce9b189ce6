/*
 * Renders the two confirm-style text buttons of the recycle-bin dialogs, with kind choosing which
 * one to render. Each branch remembers a BinDialogConfirmAction built from the captured scope,
 * store and busy flag, then passes it as the TextButton click handler. Branch 0 builds the action
 * with kind 0 and RecycleBinComposables.primaryButtonLabel. Every other kind builds it with kind 1
 * and secondaryButtonLabel. The composer is read only through the skip check, the replace group
 * and the remembered slot.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notes.store.NoteStore;

import kotlinx.coroutines.CoroutineScope;

public final class RecycleBinButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 means the primary button, and any other value means the
     * secondary one.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final NoteStore viewModel;
    /**
     * Passed unchanged into the click action, so the action and the screen share one busy flag.
     */
    public final MutableState busy;

    public RecycleBinButtonLambda(CoroutineScope coroutineScope, NoteStore noteStore, MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewModel = noteStore;
        this.busy = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {

            case 0: {
                Composer composer = (Composer) composerArg;
                int i = ((Number) changed).intValue();
                // Skips when the low two bits of the mask equal 2 and the composer can skip; in
                // that case the remembered action and the button keep what the last pass produced.
                if (((i & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(989523582, i, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:184)");
                    }

                    // The replace group gives the remembered action its own slot group, so this
                    // slot stays apart from the button's own groups.
                    composer.startReplaceGroup(77137250);
                    NoteStore noteStore = this.viewModel;
                    CoroutineScope coroutineScope = this.scope;
                    // The non-short-circuit | makes both changedInstance checks run on every pass,
                    // so each keeps its own slot in step. The action is rebuilt when either
                    // instance changes or the slot is still empty on first composition; otherwise
                    // the stored action is reused.
                    boolean z = composer.changedInstance(coroutineScope) | composer.changedInstance(noteStore);
                    Object objRememberedValue = composer.rememberedValue();
                    if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new BinDialogConfirmAction(coroutineScope, noteStore, busy, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The remembered value is cast back to Function0 for the click handler. The
                    // label comes from a shared RecycleBinComposables lambda rather than from a
                    // lambda built here.
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.primaryButtonLabel,
                            composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Mirrors branch 0 under a different group key, building the action with kind 1 and
            // using the secondary label.
            default: {
                Composer composer = (Composer) composerArg;
                int i = ((Number) changed).intValue();
                if (((i & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2106708449, i, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:166)");
                    }
                    NoteStore noteStore = this.viewModel;
                    CoroutineScope coroutineScope = this.scope;
                    composer.startReplaceGroup(77114626);
                    boolean z = composer.changedInstance(coroutineScope) | composer.changedInstance(noteStore);
                    Object objRememberedValue = composer.rememberedValue();
                    if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new BinDialogConfirmAction(coroutineScope, noteStore, busy, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.secondaryButtonLabel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
