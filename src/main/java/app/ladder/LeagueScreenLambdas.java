/*
 * Holds six singleton composable lambdas created once when the class loads. Each one wraps
 * ComposableLambda2 with its own index from 10 to 15 under a fixed key.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui2.ComposableLambda2;

public abstract class LeagueScreenLambdas {
    /**
     * Passing false creates each lambda untracked, so it can be shared as a static singleton. The
     * integer is that lambda's composition key.
     */
    public static final ComposableLambda groupHeaderContent = ComposableLambdaKt.composableLambdaInstance(737310414, false, new ComposableLambda2(10));
    public static final ComposableLambda groupRowContent = ComposableLambdaKt.composableLambdaInstance(912116279, false, new ComposableLambda2(11));
    public static final ComposableLambda emptyStateContent = ComposableLambdaKt.composableLambdaInstance(787845273, false, new ComposableLambda2(12));
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(857081872, false, new ComposableLambda2(13));
    public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-1855533359, false, new ComposableLambda2(14));
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-273181294, false, new ComposableLambda2(15));
}
