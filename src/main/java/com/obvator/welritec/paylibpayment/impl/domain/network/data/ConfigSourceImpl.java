/*
 * Serves configs by delegating each getConfig call to ConfigFactory.create, so every call yields a
 * new object.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import inject.Provider2;

public final class ConfigSourceImpl implements ConfigSource {
    public final ConfigFactory factory;

    public ConfigSourceImpl(ConfigFactory configFactory) {
        this.factory = configFactory;
    }

    /**
     * Wraps one new instance so the graph can hand it out as a provider.
     */
    public static Provider2 create(ConfigFactory configFactory) {
        return app.di.InstanceFactory.of(new ConfigSourceImpl(configFactory));
    }

    @Override
    public NetworkFeatureConfig getConfig() {
        return this.factory.create();
    }
}
