/*
 * Dependency-injection factory for ClientSecurityConfigurator. get pulls a
 * CertificatePinningConfigurator from the stored provider and wraps it in a new
 * ClientSecurityConfigurator on every call. The static create builds the factory around a
 * provider, and newInstance builds a configurator straight from an existing pinning configurator.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.client;

import com.obvator.welritec.paylibnetwork.impl.domain.CertificatePinningConfigurator;

import app.di.ProviderFactory;
import inject.Provider2;
public final class ClientSecurityConfiguratorProvider implements ProviderFactory {
    public final Provider2 pinningConfiguratorProvider;

    public ClientSecurityConfiguratorProvider(Provider2 pinningConfiguratorProvider) {
        this.pinningConfiguratorProvider = pinningConfiguratorProvider;
    }

    @Override // app.di.ProviderFactory
    public ClientSecurityConfigurator get() {
        return newInstance((CertificatePinningConfigurator) this.pinningConfiguratorProvider.get());
    }

    public static ClientSecurityConfigurator newInstance(CertificatePinningConfigurator certificatePinningConfigurator) {
        return new ClientSecurityConfigurator(certificatePinningConfigurator);
    }

    public static ClientSecurityConfiguratorProvider create(Provider2 pinningConfiguratorProvider) {
        return new ClientSecurityConfiguratorProvider(pinningConfiguratorProvider);
    }
}
