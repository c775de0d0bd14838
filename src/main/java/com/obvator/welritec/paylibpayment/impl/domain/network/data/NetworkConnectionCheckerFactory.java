/*
 * Supplies NetworkConnectionChecker objects. get() pulls a network detector and a ping detector
 * from the two stored providers and passes them through newInstance to the constructor. create is
 * a static shortcut to the constructor.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import app.di.ProviderFactory;
import inject.Provider2;

import com.obvator.welritec.paylibnetwork.api.domain.NetworkDetector;
import com.obvator.welritec.paylibnetwork.api.domain.PingInternetDetector;

public final class NetworkConnectionCheckerFactory implements ProviderFactory {
    public final Provider2 detectorProvider;
    public final Provider2 pingInternetDetectorProvider;

    /**
     * The first provider must yield a NetworkDetector and the second a PingInternetDetector, or
     * the casts in get() fail.
     */
    public NetworkConnectionCheckerFactory(Provider2 provider, Provider2 provider2) {
        this.detectorProvider = provider;
        this.pingInternetDetectorProvider = provider2;
    }

    @Override
    public NetworkConnectionChecker get() {
        // Both providers are read on every call.
        return newInstance((NetworkDetector) this.detectorProvider.get(), (PingInternetDetector) this.pingInternetDetectorProvider.get());
    }

    public static NetworkConnectionCheckerFactory create(Provider2 provider, Provider2 provider2) {
        return new NetworkConnectionCheckerFactory(provider, provider2);
    }

    public static NetworkConnectionChecker newInstance(NetworkDetector networkDetector, PingInternetDetector pingInternetDetector) {
        return new NetworkConnectionChecker(networkDetector, pingInternetDetector);
    }
}
