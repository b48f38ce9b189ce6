package app.ui.notes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shared composable lambda instances used by the screens in this package. */
public abstract class ComposableSingletons2 {

    /**
     * Static singletons built once when the class loads and shared by every composition that uses
     * them. Each is created untracked, which suits content that captures nothing from the caller.
     */
    public static final ComposableLambda TitleText = ComposableLambdaKt.composableLambdaInstance(1190539940, false, TitleTextContent.INSTANCE);

    /**
     * Wraps SettingsIconLambda. It is the icon drawn by ScreenSlotLambda index 1 in the top-bar
     * button.
     */
    public static final ComposableLambda IconButtonIcon = ComposableLambdaKt.composableLambdaInstance(-105782717, false, SettingsIconLambda.INSTANCE);

    public static final ComposableLambda AddIcon = ComposableLambdaKt.composableLambdaInstance(-34305070, false, AddIconLambda.INSTANCE);

    public static final ComposableLambda SpacerItem = ComposableLambdaKt.composableLambdaInstance(770863405, false, SpacerItemLambda.INSTANCE);

    /**
     * RingFill and TextButtonLabel both come from RingDrawer, one from its fill lambda and one
     * from its stroke lambda.
     */
    public static final ComposableLambda RingFill = ComposableLambdaKt.composableLambdaInstance(1618532011, false, RingDrawer.fillLambda);

    /**
     * Despite the name, this holds RingDrawer.strokeLambda. ScreenSlotLambda index 3 passes it as
     * its TextButton label.
     */
    public static final ComposableLambda TextButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1272566099, false, RingDrawer.strokeLambda);

    /**
     * All Card fields wrap lambdas held by CardScopeUpdater.
     */
    public static final ComposableLambda CardHeader = ComposableLambdaKt.composableLambdaInstance(580187954, false, CardScopeUpdater.cardHeaderLambda);

    public static final ComposableLambda CancelIcon = ComposableLambdaKt.composableLambdaInstance(1002817629, false, CancelIconLambda.INSTANCE);

    public static final ComposableLambda CardBody = ComposableLambdaKt.composableLambdaInstance(301499497, false, CardScopeUpdater.cardBodyLambda);

    public static final ComposableLambda SearchIcon = ComposableLambdaKt.composableLambdaInstance(1587981802, false, SearchIconContent.INSTANCE);

    public static final ComposableLambda ClearContent = ComposableLambdaKt.composableLambdaInstance(-42545821, false, ClearIconContent.INSTANCE);

    public static final ComposableLambda CardFooter = ComposableLambdaKt.composableLambdaInstance(-835057791, false, CardScopeUpdater.cardFooterLambda);

    public static final ComposableLambda CardAction = ComposableLambdaKt.composableLambdaInstance(1197731888, false, CardScopeUpdater.cardActionLambda);

    public static final ComposableLambda SearchIconTrailing = ComposableLambdaKt.composableLambdaInstance(-1217708785, false, SearchIconTrailingContent.INSTANCE);

    /**
     * Wraps CloseIconLambda. It is drawn inside the clear button of ScreenSlotLambda index 0.
     */
    public static final ComposableLambda ClearIconIcon = ComposableLambdaKt.composableLambdaInstance(1277796598, false, CloseIconLambda.INSTANCE);

    public static final ComposableLambda CardBadge = ComposableLambdaKt.composableLambdaInstance(367482141, false, CardScopeUpdater.cardBadgeLambda);

    public static final ComposableLambda EditIcon = ComposableLambdaKt.composableLambdaInstance(-1934945798, false, EditIconLambda.INSTANCE);

    public static final ComposableLambda CardSelected = ComposableLambdaKt.composableLambdaInstance(-600478788, false, CardScopeUpdater.cardSelectedLambda);

    public static final ComposableLambda CopyIcon = ComposableLambdaKt.composableLambdaInstance(1392060569, false, CopyIconLambda.INSTANCE);

    public static final ComposableLambda CardDisabled = ComposableLambdaKt.composableLambdaInstance(-1568439717, false, CardScopeUpdater.cardDisabledLambda);

    public static final ComposableLambda ShareIcon = ComposableLambdaKt.composableLambdaInstance(424099640, false, ShareIconLambda.INSTANCE);

    public static final ComposableLambda CardIcon = ComposableLambdaKt.composableLambdaInstance(1758566650, false, CardScopeUpdater.cardIconLambda);

    public static final ComposableLambda DeleteIcon = ComposableLambdaKt.composableLambdaInstance(-543861289, false, DeleteIconLambda.INSTANCE);
}
