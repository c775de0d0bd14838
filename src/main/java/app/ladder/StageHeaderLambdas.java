/*
 * Holds one static, untracked composable lambda that wraps ScreenPreviewLambda with index 2 under
 * a fixed key.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StageHeaderLambdas {
    public static final ComposableLambda stageHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1738903838, false, new ScreenPreviewLambda(2));
}
