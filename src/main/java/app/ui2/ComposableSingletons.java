/*
 * Holds three composable lambdas created once when the class loads, each with a fixed key and not
 * tracked. They wrap ComposableContent kinds 2 and 3 and ComposableLambda2 kind 0, so every caller
 * shares the same instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.ComposableContent;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-250871334, false, new ComposableContent(2));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1251569138, false, new ComposableContent(3));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2059591262, false, new ComposableLambda2(0));
}
