/*
 * Creates two static Compose lambda instances when the class loads, each built by
 * composableLambdaInstance with its own fixed key and tracking off, wrapping a ComposableLambda2.
 */
package app.ladder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(318147495, false, new app.ui2.ComposableLambda2(6));
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(2042997010, false, new app.ui2.ComposableLambda2(7));
}
