/*
 * Creates five shared ComposableLambda instances once, in the static initializer. Each wraps a
 * ComposableBody or ComposableBlocks chosen by an int, has a fixed key, and is built with tracking
 * turned off, so every caller reuses the same five objects.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.ComposableBody;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;
    public static final ComposableLambda lambdaFive;

    static {
        // The first argument is the group key the composer uses to identify each lambda, so
        // changing a key changes that lambda's identity between compositions.
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(195141229, false, new ComposableBody(4));
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-685283856, false, new ComposableBlocks(1));
        lambdaThree = ComposableLambdaKt.composableLambdaInstance(1282100779, false, new ComposableBody(5));
        lambdaFour = ComposableLambdaKt.composableLambdaInstance(-321903094, false, new ComposableBody(6));
        lambdaFive = ComposableLambdaKt.composableLambdaInstance(-1917125171, false, new ComposableBlocks(2));
    }
}
