/*
 * Holds shared ComposableLambda wrappers, each built once at class initialisation from a fixed
 * key, tracking set to false and a body function, so every caller reuses the same instances. The
 * class is abstract and has only static fields, so it is never instantiated.
 */
package app.notes.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1175215886, false, SettingsLambdas.topBar);
    /**
     * Uses key 1284630609, the same value that BackIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1284630609, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda settingsHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1807242200, false, SettingsLambdas.header);
    public static final ComposableLambda settingsFooterLambda = ComposableLambdaKt.composableLambdaInstance(1870752912, false, SettingsLambdas.footer);
    public static final ComposableLambda firstDialogButtonLabel = ComposableLambdaKt.composableLambdaInstance(800402680, false, SettingsLambdas.firstDialogButton);
    public static final ComposableLambda secondDialogButtonLabel = ComposableLambdaKt.composableLambdaInstance(961959381, false, SettingsLambdas.secondDialogButton);
}
