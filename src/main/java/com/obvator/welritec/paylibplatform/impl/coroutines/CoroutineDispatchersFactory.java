/*
 * Supplies Dispatchers to the dependency graph: get() and newInstance() each construct a new
 * Dispatchers, while create() returns the single field-less factory kept in InstanceHolder, so
 * callers share the factory but not its products.
 */
package com.obvator.welritec.paylibplatform.impl.coroutines;

import dagger.internal.Factory;

public final class CoroutineDispatchersFactory implements Factory<Dispatchers> {

    @Override
    public Dispatchers get() {
        return newInstance();
    }

    public static CoroutineDispatchersFactory create() {
        return InstanceHolder.instance();
    }

    public static Dispatchers newInstance() {
        return new Dispatchers();
    }

    public abstract static class InstanceHolder {

        public static final CoroutineDispatchersFactory INSTANCE = new CoroutineDispatchersFactory();

        public static CoroutineDispatchersFactory instance() {
            return INSTANCE;
        }
    }
}
