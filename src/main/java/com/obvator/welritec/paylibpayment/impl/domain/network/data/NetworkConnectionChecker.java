/*
 * Decides whether the internet is reachable in two stages: a local connectivity check first, then
 * a ping only when that check passes.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import com.obvator.welritec.paylibnetwork.api.domain.NetworkDetector;
import com.obvator.welritec.paylibnetwork.api.domain.PingInternetDetector;

import kotlin.coroutines.Continuation;

public final class NetworkConnectionChecker {
    public final NetworkDetector networkDetector;
    public final PingInternetDetector pingInternetDetector;

    public NetworkConnectionChecker(NetworkDetector networkDetector, PingInternetDetector pingInternetDetector) {
        this.networkDetector = networkDetector;
        this.pingInternetDetector = pingInternetDetector;
    }

    public final boolean isNetworkAvailable() {
        return this.networkDetector.isConnected();
    }

    /**
     * Takes a coroutine continuation. With no network it returns Boolean.FALSE at once without
     * pinging; otherwise it returns whatever the ping detector returns.
     */
    public final Object checkConnection(Continuation continuation) {
        if (isNetworkAvailable()) {
            return this.pingInternetDetector.isConnected(continuation);
        }
        return Boolean.FALSE;
    }
}
