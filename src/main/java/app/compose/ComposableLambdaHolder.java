/*
 * Holds one shared composable lambda, created when the class loads, with a fixed key, untracked,
 * wrapping ComposableLambda2 built with 16.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui2.ComposableLambda2;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1518364818, false,
            new ComposableLambda2(16));
}
