/*
 * Reports whether the device has a usable network by asking the system ConnectivityManager about
 * every network it knows. isConnected returns true at the first network that is carried by
 * cellular or Wi-Fi and also advertises internet capability. With no networks, or none passing
 * both checks, it returns false.
 */
package com.obvator.welritec.paylibnetwork.impl.domain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.obvator.welritec.paylibnetwork.api.domain.NetworkDetector;

public final class ConnectivityNetworkDetector implements NetworkDetector {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkDetector(Context context) {
        // The "connectivity" key is the value of Context.CONNECTIVITY_SERVICE.
        Object systemService = context.getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) systemService;
    }

    public final boolean hasInternetCapability(NetworkCapabilities networkCapabilities) {
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET.
        return networkCapabilities.hasCapability(12);
    }

    public final boolean hasCellularOrWifiTransport(NetworkCapabilities networkCapabilities) {
        // 0 and 1 are TRANSPORT_CELLULAR and TRANSPORT_WIFI, so a network carried only by other
        // transports is not counted even if it has internet capability.
        return networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1);
    }

    @Override // com.obvator.welritec.paylibnetwork.api.domain.NetworkDetector
    public boolean isConnected() {
        Network[] allNetworks = this.connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            // This can be null for a network the manager no longer knows; such entries are skipped
            // rather than failing the scan.
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && hasCellularOrWifiTransport(networkCapabilities) && hasInternetCapability(networkCapabilities)) {
                return true;
            }
        }
        return false;
    }
}
