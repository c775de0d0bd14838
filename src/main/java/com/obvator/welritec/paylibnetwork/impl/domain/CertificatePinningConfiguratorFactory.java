/*
 * Dependency-injection factory for CertificatePinningConfigurator. get pulls a PinnedCertificates
 * and a ConnectionEvent from the two stored providers and passes them to newInstance, so each call
 * builds a new configurator from whatever those providers return at that moment. create and
 * newInstance are static shortcuts for wiring the factory or for building a configurator directly.
 */
package com.obvator.welritec.paylibnetwork.impl.domain;

import com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning.PinnedCertificates;

import app.di.ProviderFactory;
import inject.Provider2;
public final class CertificatePinningConfiguratorFactory implements ProviderFactory {
    public final Provider2 pinsProvider;
    public final Provider2 tlsProvider;

    public CertificatePinningConfiguratorFactory(Provider2 pinsProvider, Provider2 tlsProvider) {
        this.pinsProvider = pinsProvider;
        this.tlsProvider = tlsProvider;
    }

    @Override // app.di.ProviderFactory
    public CertificatePinningConfigurator get() {
        return newInstance((PinnedCertificates) this.pinsProvider.get(), (ConnectionEvent) this.tlsProvider.get());
    }

    public static CertificatePinningConfigurator newInstance(PinnedCertificates pinnedCertificates, ConnectionEvent connectionEvent) {
        return new CertificatePinningConfigurator(pinnedCertificates, connectionEvent);
    }

    public static CertificatePinningConfiguratorFactory create(Provider2 pinsProvider, Provider2 tlsProvider) {
        return new CertificatePinningConfiguratorFactory(pinsProvider, tlsProvider);
    }
}
