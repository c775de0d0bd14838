package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import com.obvator.welritec.paylibnetwork.api.domain.NetworkDetector;
import com.obvator.welritec.paylibnetwork.api.domain.PingInternetDetector;

public final class NetworkConnectionCheckerFactory implements eh.d {
    public final ij.a_2 detectorProvider;
    public final ij.a_2 pingInternetDetectorProvider;

    public NetworkConnectionCheckerFactory(ij.a_2 provider, ij.a_2 provider2) {
        this.detectorProvider = provider;
        this.pingInternetDetectorProvider = provider2;
    }

    @Override
    public NetworkConnectionChecker get() {
        return newInstance((NetworkDetector) this.detectorProvider.get(), (PingInternetDetector) this.pingInternetDetectorProvider.get());
    }

    public static NetworkConnectionCheckerFactory create(ij.a_2 provider, ij.a_2 provider2) {
        return new NetworkConnectionCheckerFactory(provider, provider2);
    }

    public static NetworkConnectionChecker newInstance(NetworkDetector networkDetector, PingInternetDetector pingInternetDetector) {
        return new NetworkConnectionChecker(networkDetector, pingInternetDetector);
    }
}
