/*
 * Draws the settings screen's appearance section as a composable function object. invoke reads the
 * theme state and remembers one callback per row, keyed on the coroutine scope and context. It
 * then emits the theme row, followed by a divider and the dynamic colour toggle when showExtra is
 * set. The constructor fixes every input; only the two State fields are re-read on each invoke.
 * AppearanceSettings in SettingsScreen.kt builds one instance and invokes it at once with change
 * flags 0.
 */
package app.notes.settings;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.ui.theme.SettingsUiState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Appearance section: the theme row is always shown, and the dynamic color row only when showExtra
 * is true.
 */
public final class AppearanceSectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Scope and context are the remember keys, so a different instance of either rebuilds both
     * callbacks on the next pass.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final boolean showExtra;
    public final State uiState;
    public final State extraEnabled;

    public AppearanceSectionLambda(CoroutineScope scope, Context context, boolean showExtra, State uiState, State extraEnabled) {
        this.scope = scope;
        this.context = context;
        this.showExtra = showExtra;
        this.uiState = uiState;
        this.extraEnabled = extraEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // These are the caller's change flags; AppearanceSettings passes 0, and since 0 & 3 is 0,
        // not 2, the skip branch is never taken from there.
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(62762506, intValue, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:222)");
            }
            // Reading uiState here makes the section recompose on each change to it.
            SettingsUiState value = (SettingsUiState) this.uiState.getValue();
            // Each remembered callback sits in its own replaceable group, so its slot is found at
            // the same position on every pass.
            composer.startReplaceGroup(-968538772);
            CoroutineScope coroutineScope = this.scope;
            // changedInstance compares by identity with the key stored on the last pass. The two
            // checks are joined with a plain |, not ||, so both always run and each key is
            // recorded every time.
            boolean changedInstance = composer.changedInstance(coroutineScope);
            Context ctx = this.context;
            boolean changed = changedInstance | composer.changedInstance(ctx);
            Object rememberedValue = composer.rememberedValue();
            // Both callbacks are keyed on scope and context. ImportCallback kind 0 feeds the theme
            // row and kind 1 feeds the toggle row.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ImportCallback(coroutineScope, ctx, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 themeCallback = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            SettingsScreenKt.themeModeRow(value, themeCallback, composer, 0);
            // showExtra is fixed at construction, so the toggle row appears or disappears only
            // when a new instance is built. extraEnabled is read only inside this branch.
            if (this.showExtra) {
                SettingsScreenKt.divider(composer, 0);
                boolean enabled = ((Boolean) this.extraEnabled.getValue()).booleanValue();
                composer.startReplaceGroup(-968528115);
                // The second group repeats both identity checks. It exists only while showExtra is
                // true, and its callback is created the first time the branch runs at this
                // position.
                boolean changed2 = composer.changedInstance(coroutineScope) | composer.changedInstance(ctx);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ImportCallback(coroutineScope, ctx, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 toggleCallback = (kotlin.jvm.functions.Function1) rememberedValue2;
                composer.endReplaceGroup();
                SettingsScreenKt.dynamicColorToggleRow(enabled, toggleCallback, composer, 0);
            }
            // The trace is closed only if one was started above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
