/*
 * Builds the recycle-bin top app bar from the screen's back callback, its notes state and three
 * visibility flags. invoke passes the shared title lambda, a remembered TopBarActionLambda of kind
 * 0 that draws the back button, and a remembered ScreenContent that receives the notes and flags.
 * The bar's colours come from AppColors paper and ink, read from the composer.
 */
package ui.recyclebin;

import kotlin.Unit;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class RecycleBinTopBarLambda implements Function2 {
    /**
     * Only forwarded into the back-button lambda; this class never calls it.
     */
    public final Function0 onBack;
    public final State notes;
    /**
     * The three flags are passed together into ScreenContent, which can write to them as
     * MutableState.
     */
    public final MutableState showMenu;
    public final MutableState showDialog;
    public final MutableState showConfirm;


    public RecycleBinTopBarLambda(Function0 onBack, State notes, MutableState showMenu, MutableState showDialog, MutableState showConfirm) {
        this.onBack = onBack;
        this.notes = notes;
        this.showMenu = showMenu;
        this.showDialog = showDialog;
        this.showConfirm = showConfirm;
    }


    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips unless the mask changed or the composer cannot skip; otherwise everything below is
        // drawn again.
        if (((intValue & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(998429733, intValue, -1, "com.solvolia.android.ui.recyclebin.RecycleBinScreen.<anonymous> (RecycleBinScreen.kt:73)");
            }
            // Both nested lambdas are remembered under fixed keys with tracking on, so TopAppBar
            // gets a stable lambda object across recompositions. The key 1714460395 matches the
            // trace key of TopBarActionLambda.recycleBinBackButton.
            TopAppBarJavaKt.TopAppBar(RecycleBinComposables.screenTitleLambda,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1714460395,
                            true, new TopBarActionLambda(0, onBack), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1643341036, true, new ScreenContent(notes, showMenu, showDialog, showConfirm, 0), composer, 54),
                    0.0f, null,
                    TopAppBarJavaKt.topAppBarColors(AppColors.getPaper(composer),
                            0L, 0L, AppColors.getInk(composer), 0L, composer, TopAppBarDefaults.$stable << 15, 22),
                    null,
                    composer,
                    3462,
                    178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
