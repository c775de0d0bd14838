/*
 * The factory builds this over the shared text-input storage. A registered callback gets captured
 * input as AnalyticsData.
 */
package ru.melrano.mobile.clickstream.gateways;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnTextInputCallback;

public interface SberbankAnalyticsInputHandlerGateway {

    void registerTextInputHandlerCallback(@NonNull SberbankAnalyticsOnTextInputCallback callback);
}
