/*
 * Holds one static ComposableLambda for each fixed piece of UI, each wrapping a shared body
 * instance under its own integer key. Callers read these fields instead of creating lambdas, so
 * every recomposition hands children identical objects.
 */
package app.ui.notes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shared composable lambda instances used by the screens in this package. */
public abstract class NotesListSingletons {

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

    /**
     * The key is the first argument. Every wrapper here passes a different key.
     */
    public static final ComposableLambda AddIcon = ComposableLambdaKt.composableLambdaInstance(-34305070, false, AddIconLambda.INSTANCE);

    /**
     * The delete dialog's cancel label. ScreenSlotLambda index 3 passes it as its TextButton label.
     */
    public static final ComposableLambda CancelButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1272566099, false, NoteCardMenuKt.getCancelButtonLabel());

    public static final ComposableLambda CancelIcon = ComposableLambdaKt.composableLambdaInstance(1002817629, false, CancelIconLambda.INSTANCE);

    public static final ComposableLambda SearchIcon = ComposableLambdaKt.composableLambdaInstance(1587981802, false, SearchIconContent.INSTANCE);

    /**
     * ClearContent wraps ClearIconContent, a different body from the CloseIconLambda inside
     * ClearIconIcon.
     */
    public static final ComposableLambda ClearContent = ComposableLambdaKt.composableLambdaInstance(-42545821, false, ClearIconContent.INSTANCE);

    public static final ComposableLambda SearchIconTrailing = ComposableLambdaKt.composableLambdaInstance(-1217708785, false, SearchIconTrailingContent.INSTANCE);

    /**
     * Wraps CloseIconLambda. It is drawn inside the clear button of ScreenSlotLambda index 0.
     */
    public static final ComposableLambda ClearIconIcon = ComposableLambdaKt.composableLambdaInstance(1277796598, false, CloseIconLambda.INSTANCE);

    /**
     * EditLabel, CopyLabel, ShareLabel and DeleteLabel wrap lambdas held by MenuItemLabel.
     */
    public static final ComposableLambda EditLabel = ComposableLambdaKt.composableLambdaInstance(367482141, false, MenuItemLabel.edit);

    public static final ComposableLambda EditIcon = ComposableLambdaKt.composableLambdaInstance(-1934945798, false, EditIconLambda.INSTANCE);

    /**
     * CopyLabel draws MenuItemLabel.copy, so it follows that class's skip rule.
     */
    public static final ComposableLambda CopyLabel = ComposableLambdaKt.composableLambdaInstance(-600478788, false, MenuItemLabel.copy);

    public static final ComposableLambda CopyIcon = ComposableLambdaKt.composableLambdaInstance(1392060569, false, CopyIconLambda.INSTANCE);

    public static final ComposableLambda ShareLabel = ComposableLambdaKt.composableLambdaInstance(-1568439717, false, MenuItemLabel.share);

    public static final ComposableLambda ShareIcon = ComposableLambdaKt.composableLambdaInstance(424099640, false, ShareIconLambda.INSTANCE);

    /**
     * The delete dialog's confirm button uses DeleteButtonLabel instead. That is a separate object
     * that draws in the danger colour.
     */
    public static final ComposableLambda DeleteLabel = ComposableLambdaKt.composableLambdaInstance(1758566650, false, MenuItemLabel.delete);

    /**
     * Each menu item has a label and an icon wrapper; DeleteIcon pairs with DeleteLabel.
     */
    public static final ComposableLambda DeleteIcon = ComposableLambdaKt.composableLambdaInstance(-543861289, false, DeleteIconLambda.INSTANCE);
}
