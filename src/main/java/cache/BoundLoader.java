/*
 * Wraps a LoaderSource so that each cache key can be opened as an Upstream bound to that source's
 * dispatcher.
 */
package cache;

import app.dispatch3.Dispatcher;
import app.dispatch5.DeferredSource;
import app.dispatch5.DispatchLambda;
import app.dispatch5.Upstream;
import tasks.LoaderSource;

public final class BoundLoader {
    public final LoaderSource source;

    public BoundLoader(LoaderSource source) {
        this.source = source;
    }

    /**
     * Each call builds a fresh Upstream. The dispatcher field is cast to Dispatcher, so a source
     * holding another dispatcher type throws ClassCastException here.
     */
    public final Upstream open(CacheKey key) {
        return new Upstream(new DeferredSource(new DispatchLambda(20, this.source, key)), (Dispatcher) this.source.dispatcher);
    }
}
