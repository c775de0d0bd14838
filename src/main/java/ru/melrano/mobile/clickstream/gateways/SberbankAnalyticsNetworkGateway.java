/*
 * The factory builds this from the configurator. sendEventToNetwork takes a request bean, and the
 * callback set here receives a request bean on success or failure.
 */
package ru.melrano.mobile.clickstream.gateways;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;

public interface SberbankAnalyticsNetworkGateway {

    void sendEventToNetwork(@NonNull AnalyticsRequestBean requestBean);

    void setEventsSendedCallback(OnEventsSendedCallback onEventsSendedCallback);
}
