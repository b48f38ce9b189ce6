/*
 * Composable body. For kind 0 it draws the recycle-bin confirm TextButton, whose click deletes the
 * captured DeletedNote. For any other kind it draws the share preview ActionBar with two
 * ShareActionLambda actions. first and second are untyped and cast by kind: NoteStore and
 * DeletedNote for kind 0, GraphicsLayer and Context otherwise, so callers must match the kind to
 * them. Every click action is remembered in a keyed replace group and rebuilt only when one of its
 * captured instances changes.
 */
package ui.recyclebin;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import app.notes.settings.DialogActionLambda;
import app.notes.store.NoteStore;
import app.share2.ShareActionLambda;
import app.share2.SharePreviewScreenKt;

import com.solvolia.android.data.notes.DeletedNote;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    // 0: recycle bin confirm button, otherwise: share preview action bar
    public final int kind;
    public final CoroutineScope scope;
    public final Object first;
    public final Object second;
    /**
     * For kind 0, the dialog state that DialogActionLambda clears to null after launching the
     * delete. Otherwise, a Boolean state that is read for ActionBar's first argument and handed to
     * both share actions.
     */
    public final MutableState state;

    public ScreenLambda(CoroutineScope scope, Object first, Object second, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Passed as the kind of the second ShareActionLambda, so the two actions differ only by
        // kinds 0 and 1.
        int i = 1;
        int intValue = ((Number) obj2).intValue();
        // Shared skip check for both kinds: when skipping is allowed, neither the button nor the
        // bar is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.kind) {
                case 0:
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223581642, intValue, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:145)");
                    }
                    composer.startReplaceGroup(77088274);
                    CoroutineScope coroutineScope = this.scope;
                    boolean changedInstance = composer.changedInstance(coroutineScope);
                    NoteStore noteStore = (NoteStore) this.first;
                    // The bitwise | keeps every changedInstance call running even when an earlier
                    // one has already returned true. Each call reads and updates its own slot, so
                    // skipping one would shift the slots read after it.
                    boolean changedInstance2 = changedInstance | composer.changedInstance(noteStore);
                    DeletedNote deletedNote = (DeletedNote) this.second;
                    boolean changedInstance3 = changedInstance2 | composer.changedInstance(deletedNote);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilt when the scope, store or note instance differs from the last
                    // composition, so a confirm for another note never reuses a handler bound to
                    // the old one.
                    if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DialogActionLambda(coroutineScope, noteStore, deletedNote, this.state);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The button's label comes from the shared RecycleBinComposables.confirmLabel,
                    // passed in as its content function.
                    ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.confirmLabel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                default:
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-403349817, intValue, -1, "com.solvolia.android.ui.share.SharePreviewScreen.<anonymous> (SharePreviewScreen.kt:103)");
                    }
                    MutableState mutableState = this.state;
                    // Unboxing requires the state to hold a non-null Boolean here. Reading it
                    // during composition also recomposes this bar when the value changes.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.startReplaceGroup(1650340089);
                    CoroutineScope coroutineScope2 = this.scope;
                    boolean changedInstance4 = composer.changedInstance(coroutineScope2);
                    GraphicsLayer graphicsLayer = (GraphicsLayer) this.first;
                    boolean changedInstance5 = changedInstance4 | composer.changedInstance(graphicsLayer);
                    Context context = (Context) this.second;
                    boolean changedInstance6 = changedInstance5 | composer.changedInstance(context);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ShareActionLambda(coroutineScope2, mutableState, graphicsLayer, context, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1650362270);
                    // This second group repeats the same three checks in its own slots, so when
                    // any captured instance changes, both actions are rebuilt.
                    boolean changedInstance7 = composer.changedInstance(coroutineScope2) | composer.changedInstance(graphicsLayer) | composer.changedInstance(context);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ShareActionLambda(coroutineScope2, mutableState, graphicsLayer, context, i);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    SharePreviewScreenKt.ActionBar(booleanValue, firstAction, secondAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
