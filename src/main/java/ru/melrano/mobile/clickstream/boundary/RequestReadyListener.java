package ru.melrano.mobile.clickstream.boundary;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;

/**
 * Third-party listener told about the result of a send.
 */
public interface RequestReadyListener {

    void onRequestReady(@NonNull SberbankAnalyticsNetworkResult result);
}
