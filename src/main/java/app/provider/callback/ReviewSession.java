/*
 * Groups the required ReviewDependencies and ReviewConfig and creates flow as a CodecLazy built
 * over a DispatchLambda tied to this session.
 */
package app.provider.callback;

import app.dispatch.DispatchLambda;
import app.lazy.CodecLazy;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewSession {
    public final ReviewDependencies contextHolder;
    public final ReviewConfig configHolder;
    public final CodecLazy flow;

    public ReviewSession(ReviewDependencies reviewDependencies, ReviewConfig reviewConfig) {
        Intrinsics.checkNotNullParameter(reviewDependencies, "contextHolder");
        Intrinsics.checkNotNullParameter(reviewConfig, "configHolder");
        this.contextHolder = reviewDependencies;
        this.configHolder = reviewConfig;
        // The lambda receives this before the constructor returns, but both holder fields are
        // already assigned at that point.
        this.flow = new CodecLazy(new DispatchLambda(this, 2));
    }
}
