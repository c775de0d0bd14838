/*
 * Builds NetworkFeatureConfig objects from feature flags and a logger factory. The instance
 * create() reads both providers and calls newInstance, while the static create(provider, provider)
 * only builds the factory itself.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import inject.Provider2;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags;

public final class ConfigFactory {
    public final Provider2 flagsProvider;
    public final Provider2 loggerFactoryProvider;

    public ConfigFactory(Provider2 provider, Provider2 provider2) {
        this.flagsProvider = provider;
        this.loggerFactoryProvider = provider2;
    }

    /**
     * Each call makes a new config from whatever the providers return at that moment, and
     * ConfigSourceImpl relies on this for every getConfig call.
     */
    public NetworkFeatureConfig create() {
        return newInstance((WelriTecPaymentFeatureFlags) this.flagsProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static ConfigFactory create(Provider2 provider, Provider2 provider2) {
        return new ConfigFactory(provider, provider2);
    }

    public static NetworkFeatureConfig newInstance(WelriTecPaymentFeatureFlags welriTecPaymentFeatureFlags, WelritecLoggerFactory welritecLoggerFactory) {
        return new NetworkFeatureConfig(welriTecPaymentFeatureFlags, welritecLoggerFactory);
    }
}
