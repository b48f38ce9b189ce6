/*
 * Provides the top-bar pieces for three screens, with kind choosing the piece at each invoke call.
 * Kinds 0, 1 and 3 draw one IconButton that calls onClick: the recycle-bin, settings and
 * share-preview back buttons. Kinds 2 and any other value draw a whole TopAppBar for settings and
 * share preview. Each top bar nests a new TopBarActionLambda of kind 1 or 3 with the same onClick,
 * remembered under the key that the nested kind traces with. Every path checks the skip rule first
 * and returns Unit.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notes.settings.ComposableSingletons;

import app.share2.SharePreviewBackIconLambda;

import theme.AppColors;

public final class TopBarActionLambda implements Function2 {
    /**
     * Fixed at construction. 0 to 3 each have their own branch, and any other value falls through
     * to shareTopBar.
     */
    public final int kind;
    /**
     * Handed to IconButton as the click handler, or passed on to the nested back-button lambda.
     * This class never calls it itself.
     */
    public final Function0 onClick;

    public TopBarActionLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        // Cases are listed out of numeric order, but the switch matches by value. For example,
        // kind 2 reaches settingsTopBar, and kind 7 reaches the default shareTopBar.
        switch (kind) {

            // Drawn inline rather than through a helper. This is the settings back button, using
            // ComposableSingletons.backIconLambda as its icon; settingsTopBar builds it as kind 1
            // under key -526623116.
            case 1:
                Composer composer = (Composer) composerArg;
                int i = ((Number) changed).intValue();
                if (((i & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-526623116, i, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:139)");
                    }
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) ComposableSingletons.backIconLambda, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                shareBackButton(composerArg, onClick, changed);
                return Unit.INSTANCE;
            case 2:
                settingsTopBar(composerArg, changed, onClick);
                return Unit.INSTANCE;
            case 0:
                recycleBinBackButton(composerArg, changed, onClick);
                return Unit.INSTANCE;
            default:
                shareTopBar(composerArg, changed, onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Static because it only uses its arguments. RecycleBinTopBarLambda builds this kind 0 path
     * under key 1714460395, and its icon is RecycleBinComposables.backIconLambda.
     */
    private static void recycleBinBackButton(Object composerArg, Object changed, final Function0 onClick) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1714460395, i, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous>.<anonymous> (RecycleBinScreen.kt:76)");
            }
            IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) RecycleBinComposables.backIconLambda, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Builds the settings bar with ComposableSingletons.topBarLambda as the title and a kind 1
     * back button as the third argument, remembered under key -526623116. It reads only its
     * arguments, even though it is an instance method. The colours are paper and ink, read from
     * the composer.
     */
    private void settingsTopBar(Object composerArg, Object changed, final Function0 onClick) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1569329618, i, -1, "com.solvolia.android.ui.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:136)");
            }
            TopAppBarJavaKt.TopAppBar(ComposableSingletons.topBarLambda, null,
                    ComposableLambdaKt.rememberComposableLambda(-526623116, true,
                            new TopBarActionLambda(1, onClick), composer, 54),
                    null, 0.0f, null,
                    TopAppBarJavaKt.topAppBarColors(AppColors.getPaper(composer), 0L, 0L, AppColors.getInk(composer),
                            0L, composer, TopAppBarDefaults.$stable << 15, 22),
                    null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Draws the share-preview back button with SharePreviewBackIconLambda.backIconLambda as its
     * icon. This is what shareTopBar nests as kind 3 under key -728627072.
     */
    private void shareBackButton(Object composerArg, final Function0 onClick, final Object changed) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-728627072, i, -1, "com.solvolia.android.ui.share.SharePreviewScreen.<anonymous>.<anonymous> (SharePreviewScreen.kt:91)");
            }
            IconButtonKt.IconButton(onClick, null, false, null, null, SharePreviewBackIconLambda.backIconLambda, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Builds the share-preview bar with SharePreviewBackIconLambda.titleLambda and a nested kind 3
     * back button. Unlike settingsTopBar, its colour call passes only the paper colour and 0L in
     * the place where settings passes ink, along with a different last argument.
     */
    private void shareTopBar(Object composerArg, Object changed, final Function0 onClick) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044657030, i, -1, "com.solvolia.android.ui.share.SharePreviewScreen.<anonymous> (SharePreviewScreen.kt:82)");
            }
            TopAppBarJavaKt.TopAppBar(SharePreviewBackIconLambda.titleLambda, null,
                    ComposableLambdaKt.rememberComposableLambda(-728627072, true,
                            new TopBarActionLambda(3, onClick), composer, 54),
                    null, 0.0f, null,
                    TopAppBarJavaKt.topAppBarColors(AppColors.getPaper(composer), 0L, 0L, 0L, 0L,
                            composer, TopAppBarDefaults.$stable << 15, 30),
                    null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
