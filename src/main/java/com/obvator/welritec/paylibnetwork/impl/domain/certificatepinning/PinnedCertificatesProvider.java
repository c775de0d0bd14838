/*
 * Dependency-injection factory for PinnedCertificates. create always returns the one shared
 * provider held by SingletonHolder, while get constructs a new PinnedCertificates on every call,
 * so the pin list and its brand-derived pattern are rebuilt each time.
 */
package com.obvator.welritec.paylibnetwork.impl.domain.certificatepinning;

import app.di.ProviderFactory;

public final class PinnedCertificatesProvider implements ProviderFactory {
    public static PinnedCertificatesProvider create() {
        return SingletonHolder.getInstance();
    }

    public static PinnedCertificates createPinnedCertificates() {
        return new PinnedCertificates();
    }

    @Override // app.di.ProviderFactory
    public PinnedCertificates get() {
        return createPinnedCertificates();
    }

    public abstract static class SingletonHolder {
        public static final PinnedCertificatesProvider INSTANCE = new PinnedCertificatesProvider();

        public static PinnedCertificatesProvider getInstance() {
            return INSTANCE;
        }
    }
}
