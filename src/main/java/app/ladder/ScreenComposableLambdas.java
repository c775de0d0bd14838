/*
 * Static holders of composable lambdas, each created once at class load and tagged with a fixed
 * integer key that Compose uses to identify it.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import actions.IndexedAction;
import app.ui2.ComposableLambda2;

public abstract class ScreenComposableLambdas {
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(2100748157, false, new IndexedAction(12));

    /**
     * Wraps case 0 of ScreenPreviewLambda; its key matches the one that case reports to tracing.
     */
    public static final ComposableLambda refreshIndicatorComposable = ComposableLambdaKt.composableLambdaInstance(-1190786243, false, new ScreenPreviewLambda(0));
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(267628179, false, new ComposableLambda2(4));
    public static final ComposableLambda thirdComposable = ComposableLambdaKt.composableLambdaInstance(-1690827510, false, new ComposableLambda2(5));
}
