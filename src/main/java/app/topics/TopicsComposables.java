/*
 * Holds the two composable lambdas that wrap the shared EmptyStateContent and SpacerContent
 * instances, each under a fixed integer key.
 */
package app.topics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopicsComposables {
    public static final ComposableLambda emptyStateContent = ComposableLambdaKt.composableLambdaInstance(-1459334227, false, EmptyStateContent.instance);
    public static final ComposableLambda spacerContent = ComposableLambdaKt.composableLambdaInstance(-1933009210, false, SpacerContent.instance);
}
