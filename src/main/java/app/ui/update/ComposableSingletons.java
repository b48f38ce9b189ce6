/*
 * Holds two composable lambdas created once at class load: one for the text button label and one
 * for the update banner's close icon.
 */
package app.ui.update;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(511720159, false, TextButtonLabelKt.getTextButtonLabel());

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-659952577, false, UpdateBannerCloseLambda.INSTANCE);
}
