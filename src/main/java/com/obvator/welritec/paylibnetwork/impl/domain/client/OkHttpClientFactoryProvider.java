package com.obvator.welritec.paylibnetwork.impl.domain.client;

import app.di.ProviderFactory;
import inject.DependencyProvider;

public final class OkHttpClientFactoryProvider implements ProviderFactory {
    public final DependencyProvider configuratorProvider;

    public OkHttpClientFactoryProvider(DependencyProvider configuratorProvider) {
        this.configuratorProvider = configuratorProvider;
    }

    /**
     * Builds a new OkHttpClientFactory on each call, using whatever configurator the provider
     * returns at that moment.
     */
    @Override // app.di.ProviderFactory
    public OkHttpClientFactory get() {
        return newInstance((ClientSecurityConfigurator) this.configuratorProvider.get());
    }

    public static OkHttpClientFactory newInstance(ClientSecurityConfigurator clientSecurityConfigurator) {
        return new OkHttpClientFactory(clientSecurityConfigurator);
    }

    public static OkHttpClientFactoryProvider create(DependencyProvider configuratorProvider) {
        return new OkHttpClientFactoryProvider(configuratorProvider);
    }
}
