/*
 * Dependency-injection factory for OkHttpClientFactory. get fetches a ClientSecurityConfigurator
 * from the stored provider and wraps it in a new OkHttpClientFactory on each call. create and
 * newInstance are static shortcuts for wiring the factory and for building the client factory from
 * an existing configurator.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import app.di.ProviderFactory;
import inject.Provider2;
public final class OkHttpClientFactoryProvider implements ProviderFactory {
    public final Provider2 configuratorProvider;

    public OkHttpClientFactoryProvider(Provider2 configuratorProvider) {
        this.configuratorProvider = configuratorProvider;
    }

    @Override // app.di.ProviderFactory
    public OkHttpClientFactory get() {
        return newInstance((ClientSecurityConfigurator) this.configuratorProvider.get());
    }

    public static OkHttpClientFactory newInstance(ClientSecurityConfigurator clientSecurityConfigurator) {
        return new OkHttpClientFactory(clientSecurityConfigurator);
    }

    public static OkHttpClientFactoryProvider create(Provider2 configuratorProvider) {
        return new OkHttpClientFactoryProvider(configuratorProvider);
    }
}
