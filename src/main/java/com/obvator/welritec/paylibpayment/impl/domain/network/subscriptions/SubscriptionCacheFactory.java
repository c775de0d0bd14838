/*
 * Supplies SubscriptionCache objects to the dependency graph: get() and newSubscriptionCache()
 * each construct a new cache, while create() returns the one field-less factory kept in
 * InstanceHolder, so callers share the factory but not the caches.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.subscriptions;

import dagger.internal.Factory;

public final class SubscriptionCacheFactory implements Factory<SubscriptionCache> {

    @Override
    public SubscriptionCache get() {
        return newSubscriptionCache();
    }

    public static SubscriptionCacheFactory create() {
        return InstanceHolder.instance();
    }

    public static SubscriptionCache newSubscriptionCache() {
        return new SubscriptionCache();
    }

    public abstract static class InstanceHolder {
        public static final SubscriptionCacheFactory INSTANCE = new SubscriptionCacheFactory();

        public static SubscriptionCacheFactory instance() {
            return INSTANCE;
        }
    }
}
