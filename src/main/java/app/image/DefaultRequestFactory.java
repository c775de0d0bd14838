/*
 * Creates a LimitedResolver for each request. All of them share the one Limiter this factory
 * builds with arguments 4 and 0. Equality ignores that limiter: any two factories compare equal
 * and share a class-based hash code.
 */
package app.image;

import concurrency.Limiter;
import concurrency.LimiterDefaults;

import config.ActivityRef;

import requests.SourceResult;

public final class DefaultRequestFactory implements RequestFactory {
    public final Limiter cache;

    public DefaultRequestFactory() {
        int defaults = LimiterDefaults.INITIAL;
        this.cache = new Limiter(4, 0);
    }

    @Override
    public Resolver create(SourceResult request, ActivityRef options) {
        return new LimitedResolver(request.source, options, cache);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultRequestFactory;
    }

    @Override
    public int hashCode() {
        return DefaultRequestFactory.class.hashCode();
    }
}
