/*
 * Holds one composable lambda wrapping ComposableLambda2 in mode 3, created once when the class
 * loads.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui2.ComposableLambda2;

public abstract class PreviewComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-206344517, false, new ComposableLambda2(3));
}
