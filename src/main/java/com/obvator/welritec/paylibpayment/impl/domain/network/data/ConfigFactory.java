package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.api.config.WelriTecPaymentFeatureFlags;

public final class ConfigFactory {
    public final ij.a_2 flagsProvider;
    public final ij.a_2 loggerFactoryProvider;

    public ConfigFactory(ij.a_2 provider, ij.a_2 provider2) {
        this.flagsProvider = provider;
        this.loggerFactoryProvider = provider2;
    }

    public NetworkFeatureConfig create() {
        return newInstance((WelriTecPaymentFeatureFlags) this.flagsProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static ConfigFactory create(ij.a_2 provider, ij.a_2 provider2) {
        return new ConfigFactory(provider, provider2);
    }

    public static NetworkFeatureConfig newInstance(WelriTecPaymentFeatureFlags welriTecPaymentFeatureFlags, WelritecLoggerFactory welritecLoggerFactory) {
        return new NetworkFeatureConfig(welriTecPaymentFeatureFlags, welritecLoggerFactory);
    }
}
