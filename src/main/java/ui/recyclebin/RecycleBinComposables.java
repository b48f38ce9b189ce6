/*
 * Holds every shared composable body of the recycle-bin screen as static ComposableLambda fields,
 * so each is built once when the class loads. Each field wraps a plain Function2 or a value from
 * SettingsTitleLambda, RingDrawer or the button-content helpers under a fixed key, with tracking
 * off. Screen code such as RecycleBinTopBarLambda, TopBarActionLambda and RecycleBinButtonLambda
 * reads these fields directly. The class is abstract and only holds state.
 */
package ui.recyclebin;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// UI shared lambdas.
public abstract class RecycleBinComposables {
    /**
     * The title slot that RecycleBinTopBarLambda passes to TopAppBar.
     */
    public static final ComposableLambda screenTitleLambda = ComposableLambdaKt.composableLambdaInstance(1369632233, false, SettingsTitleLambda.screenTitleLambda);

    /**
     * The key matches the trace key inside ArrowBackIconLambda. This field is the icon content of
     * the back button that TopBarActionLambda kind 0 draws.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1182926968, false, ArrowBackIconLambda.instance);

    public static final ComposableLambda moreVertIconLambda = ComposableLambdaKt.composableLambdaInstance(-1215533418, false, MoreVertIconLambda.instance);

    public static final ComposableLambda firstItemText = ComposableLambdaKt.composableLambdaInstance(-1501115490, false, SettingsTitleLambda.restoreAllText);

    /**
     * Pairs the refresh icon with firstItemText; both take their bodies from other classes.
     */
    public static final ComposableLambda firstItemIcon = ComposableLambdaKt.composableLambdaInstance(-897389599, false, RefreshIconLambda.instance);

    public static final ComposableLambda secondItemText = ComposableLambdaKt.composableLambdaInstance(-1177486955, false, SettingsTitleLambda.emptyBinText);

    public static final ComposableLambda secondItemIcon = ComposableLambdaKt.composableLambdaInstance(-817490664, false, DeleteIconLambda.instance);

    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(-1242947853, false, RingDrawer.deleteLabel);

    public static final ComposableLambda deleteCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1677453451, false, RingDrawer.deleteCancelLabel);

    public static final ComposableLambda dialogTitleLambda = ComposableLambdaKt.composableLambdaInstance(-2092592838, false, SettingsTitleLambda.dialogTitleLambda);

    public static final ComposableLambda secondaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(757199260, false, RingDrawer.secondaryButtonLabel);

    public static final ComposableLambda restoreAllCancelLabel = ComposableLambdaKt.composableLambdaInstance(-190852706, false, RingDrawer.restoreAllCancelLabel);

    public static final ComposableLambda restoreLambda = ComposableLambdaKt.composableLambdaInstance(292154915, false, SettingsTitleLambda.restoreLambda);

    /**
     * Read by RecycleBinButtonLambda branch 0 as the TextButton label; secondaryButtonLabel plays
     * the same role for the other branch.
     */
    public static final ComposableLambda primaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(-441536005, false, RingDrawer.primaryButtonLabel);

    public static final ComposableLambda emptyCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1389587971, false, RingDrawer.emptyCancelLabel);

    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(-906580350, false, SettingsTitleLambda.confirmLambda);

    /**
     * Unlike the fields above, these two obtain their bodies through getter calls, which run
     * during class initialisation.
     */
    public static final ComposableLambda restoreButtonLambda = ComposableLambdaKt.composableLambdaInstance(1013283952, false, RestoreButtonContentKt.getRestoreButtonContent());

    public static final ComposableLambda deleteButtonLambda = ComposableLambdaKt.composableLambdaInstance(115075495, false, DeleteButtonContentKt.getDeleteButtonContent());
}
