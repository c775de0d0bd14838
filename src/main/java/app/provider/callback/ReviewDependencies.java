/*
 * Pairs a ReviewMarker with a BoundLoader scheduler for ReviewSession; the constructor rejects
 * null for either one, so both fields are always set.
 */
package app.provider.callback;

import cache.BoundLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDependencies {
    public final ReviewMarker marker;
    public final BoundLoader scheduler;

    public ReviewDependencies(ReviewMarker reviewMarker, BoundLoader boundLoader) {
        Intrinsics.checkNotNullParameter(reviewMarker, "marker");
        Intrinsics.checkNotNullParameter(boundLoader, "scheduler");
        this.marker = reviewMarker;
        this.scheduler = boundLoader;
    }
}
