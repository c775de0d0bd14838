/*
 * Builds a reactive loader chain for a LoadParams request, using the held client, cache and
 * context. createLoader picks one of two LoaderCallable variants, optionally followed by an
 * ActionLambda stage. It then runs that source on a dispatcher from Schedulers and ends with a
 * LinkViewRecomposer mapping step.
 */
package app.adloader;

import android.content.Context;

import app.dispatch3.Dispatcher;
import app.dispatch3.Schedulers;
import app.dispatch5.CallableSource;
import app.dispatch5.Mapper;
import app.dispatch5.SingleSource;
import app.dispatch5.Upstream;

import cache.BoundLoader;

import codec.CodecLazy;

import loading.LoadParams;

import persistence.CacheStore;

public final class AdLoaderFactory {
    public final CacheStore cache;
    public final BoundLoader client;
    public final Context context;

    public AdLoaderFactory(BoundLoader boundLoader, CacheStore cacheStore, Context context) {
        this.client = boundLoader;
        this.cache = cacheStore;
        this.context = context;
    }

    /**
     * Each call assembles and returns a new chain, and nothing runs here. When transform is true
     * the callable is variant 0 and gets an extra Mapper stage, otherwise variant 1 is used on its
     * own.
     */
    public final Mapper createLoader(LoadParams request, boolean transform) {
        SingleSource source;
        if (transform) {
            LoaderCallable callable = new LoaderCallable(this, request, 0);
            CallableSource callableSource = new CallableSource(callable);
            ActionLambda action = new ActionLambda(this, 0);
            source = new Mapper(callableSource, action, 0);
        } else {
            LoaderCallable callable = new LoaderCallable(this, request, 1);
            source = new CallableSource(callable);
        }
        CodecLazy dispatcherLazy = Schedulers.dispatcherLazy;
        Dispatcher dispatcher = Schedulers.getDispatcher();
        Upstream upstream = new Upstream(source, dispatcher);
        LinkViewRecomposer recomposer = LinkViewRecomposer.INSTANCE;
        return new Mapper(upstream, recomposer, 1);
    }
}
