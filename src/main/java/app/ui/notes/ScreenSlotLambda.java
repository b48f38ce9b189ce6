/*
 * One two-argument composable body whose index, fixed at construction, selects one of nine slot
 * contents, each drawn with the Composer passed first and the change mask passed second. Every
 * branch follows the same skeleton: skip when allowed, otherwise bracket the work in optional
 * tracing, build or reuse a click handler bound to the shared state, and emit one button or top
 * bar. Handlers are kept in the composer's remembered slots so the same instance survives
 * recomposition, except in the top-bar branch. The state object is the only data shared between
 * the branches and the handlers they create.
 */
package app.ui.notes;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.Saver;

import theme.AppColors;
import app.notes.settings.ComposableSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.recyclebin.RecycleBinComposables;
import ui.recyclebin.ResetStateLambda;

/** Composable slot content for the notes list, recycle bin and settings screens, chosen by index. */
public final class ScreenSlotLambda implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 7 pick a named case, and any other value, negative or
     * above 7, falls to the last one.
     */
    public final int index;

    /**
     * Handed to every click handler this class creates, so a click changes the same state the
     * caller observes; branch 0 also reads it as a String.
     */
    public final MutableState state;

    public ScreenSlotLambda(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit value, whether its body ran or was skipped.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Both arguments are cast without checks, so a caller passing anything other than
                // a Composer and a Number gets a ClassCastException here.
                Composer composer = (Composer) obj;
                int result = ((Number) obj2).intValue();
                // A mask whose low two bits equal 2, together with a composer that allows
                // skipping, means the earlier output can stay, so the whole body is bypassed; any
                // other mask, for example 0 or 3, forces the body to run.
                if ((result & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace start here is matched by the end call before the branch returns,
                    // and both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(661817838, result, -1, "com.solvolia.android.ui.notes.AllTagsBottomSheet.<anonymous>.<anonymous>.<anonymous> (NotesListScreen.kt:668)");
                    }
                    // The clear button is only shown while there is text
                    if (((String) state.getValue()).length() > 0) {
                        // The replace group, with its own key, ties the remembered handler to this
                        // call site; start and end must stay paired or later slots would be read
                        // from the wrong position.
                        composer.startReplaceGroup(-1922994485);
                        Object remembered = composer.rememberedValue();
                        // The handler is built only on the first pass through this group and is
                        // not rebuilt if a different state object arrives later, because no
                        // changed check guards it.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new FlagSetterLambda(state, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The icon content is a shared singleton, so the click handler is the only
                        // object this branch owns.
                        IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) NotesListSingletons.ClearIconIcon, composer, 196614, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int result2 = ((Number) obj2).intValue();
                if ((result2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(54595494, result2, -1, "com.solvolia.android.ui.notes.NotesListScreen.<anonymous>.<anonymous> (NotesListScreen.kt:277)");
                    }
                    composer.startReplaceGroup(1418202337);
                    // Unlike branch 0, the state is checked with changed, so passing a new state
                    // instance replaces the cached handler with one bound to that instance.
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FlagSetterLambda(state, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The same kind of icon button as in branch 0, but shown unconditionally, with
                    // no dependence on the state's value.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) NotesListSingletons.IconButtonIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int result3 = ((Number) obj2).intValue();
                if ((result3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-613273376, result3, -1, "com.solvolia.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:267)");
                    }
                    // The bar's "+" opens an empty editor (FlagSetterLambda 22) and its settings icon
                    // the settings route (21).
                    NotesComposablesKt.NotesTopBar(new FlagSetterLambda(state, 22), new FlagSetterLambda(state, 21), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int result4 = ((Number) obj2).intValue();
                if ((result4 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-823681232, result4, -1, "com.solvolia.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:421)");
                    }
                    // Branches 3 to 8 share one pattern: a handler created once and cached, then a
                    // TextButton whose label content is a shared singleton; only the group key,
                    // handler kind and label differ.
                    composer.startReplaceGroup(-1137507172);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FlagSetterLambda(state, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label is passed as the button's content lambda, so the remembered
                    // handler is the only object this branch creates.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) NotesListSingletons.CancelButtonLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int result5 = ((Number) obj2).intValue();
                if ((result5 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(41471616, result5, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:191)");
                    }
                    composer.startReplaceGroup(77145126);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The recycle-bin counterpart of branch 3, using FlagSetterLambda index 29
                        // and the recycle bin's own label singleton.
                        remembered = new FlagSetterLambda(state, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.emptyCancelLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int result6 = ((Number) obj2).intValue();
                if ((result6 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1658087240, result6, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:152)");
                    }
                    composer.startReplaceGroup(77098017);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Branches 5 and 6 switch to ResetStateLambda, with indices 0 and 1, each
                        // paired with its own label; the handler is again cached for the life of
                        // the group.
                        remembered = new ResetStateLambda(state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.deleteCancelLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int result7 = ((Number) obj2).intValue();
                if ((result7 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1240206881, result7, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:173)");
                    }
                    composer.startReplaceGroup(77123809);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Built once, like the branch above, so later state instances do not reach
                        // this handler.
                        remembered = new ResetStateLambda(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) RecycleBinComposables.restoreAllCancelLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int result8 = ((Number) obj2).intValue();
                if ((result8 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(800402679, result8, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:319)");
                    }
                    composer.startReplaceGroup(-1300501226);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The settings branches use ResetStateLambda indices 6 and 7, each with a
                        // distinct group key so their cached handlers never share a slot.
                        remembered = new ResetStateLambda(state, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.firstDialogButtonLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int result9 = ((Number) obj2).intValue();
                if ((result9 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(961959380, result9, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:349)");
                    }
                    composer.startReplaceGroup(-1300458950);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Because this is the default case, an index of 8 or any other value
                        // outside 0 to 7 renders this second settings button.
                        remembered = new ResetStateLambda(state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.secondDialogButtonLabel, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
