/*
 * Holds shared composable-lambda instances for the more-vert and remove-tag icons, each created
 * under the same key its content passes to traceEventStart.
 */
package app.ui.notes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda moreVertIcon = ComposableLambdaKt.composableLambdaInstance(-657659342, false, MoreVertIconContent.INSTANCE);
    public static final ComposableLambda removeTagIcon = ComposableLambdaKt.composableLambdaInstance(1957353355, false, RemoveTagIconContent.INSTANCE);
}
