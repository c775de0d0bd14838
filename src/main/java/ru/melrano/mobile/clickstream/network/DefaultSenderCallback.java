/*
 * Receives the non-null network result of one sent request.
 */
package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

public interface DefaultSenderCallback {

    void onEventSentCallback(@NonNull SberbankAnalyticsNetworkResult result);
}
