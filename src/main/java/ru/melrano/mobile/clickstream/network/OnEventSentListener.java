/*
 * Takes the non-null result of a send; AnalyticsEventSender.onEventSent registers one.
 */
package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

public interface OnEventSentListener {

    void eventSent(@NonNull SberbankAnalyticsNetworkResult result);
}
