/*
 * Builds three static Compose lambdas when the class loads, each with composableLambdaInstance,
 * its own fixed key and tracking off, wrapping a ScreenPreviewLambda or ComposableLambda2 with an
 * index.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdaHolder {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(184429871, false, new ScreenPreviewLambda(1));
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(536815621, false, new app.ui2.ComposableLambda2(8));
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(-1537883844, false, new app.ui2.ComposableLambda2(9));
}
