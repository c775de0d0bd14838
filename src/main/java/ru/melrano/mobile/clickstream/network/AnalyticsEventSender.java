package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

/**
 * Sends a request to the collector and reports each result to its listener.
 */
public interface AnalyticsEventSender {

    void onEventSent(@NonNull OnEventSentListener listener);

    void sendToNetwork(@NonNull SberbankAnalyticsRequest request);
}
