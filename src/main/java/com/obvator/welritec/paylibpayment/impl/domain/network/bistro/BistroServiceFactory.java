/*
 * Supplies BistroService objects to the dependency graph. Three providers are stored, and each
 * get() call pulls an HTTP client, a JSON converter and a logger factory from them, then passes
 * them through newInstance to the service constructor. create is a static shortcut to the
 * constructor, and newInstance can be called directly when the three dependencies are already at
 * hand.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.bistro;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibpayment.impl.domain.network.data.WelritecHttpClient;
import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter;

public final class BistroServiceFactory implements ProviderFactory {
    public final Provider2 apiProvider;
    public final Provider2 jsonConverterProvider;
    public final Provider2 loggerFactoryProvider;

    public BistroServiceFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        this.apiProvider = provider;
        this.jsonConverterProvider = provider2;
        this.loggerFactoryProvider = provider3;
    }

    @Override
    public BistroService get() {
        // Each call asks all three providers again, so whether services share their parts depends
        // on those providers.
        return newInstance((WelritecHttpClient) this.apiProvider.get(), (JsonConverter) this.jsonConverterProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static BistroServiceFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        return new BistroServiceFactory(provider, provider2, provider3);
    }

    public static BistroService newInstance(WelritecHttpClient welritecHttpClient, JsonConverter jsonConverter, WelritecLoggerFactory welritecLoggerFactory) {
        return new BistroService(welritecHttpClient, jsonConverter, welritecLoggerFactory);
    }
}
