/*
 * Holds two shared composable lambdas, wrapping PlusLabelLambda and EmptyHintLambda under the same
 * keys those lambdas pass to their trace events.
 */
package widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-318909513, false, PlusLabelLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1790753682, false, EmptyHintLambda.INSTANCE);
}
