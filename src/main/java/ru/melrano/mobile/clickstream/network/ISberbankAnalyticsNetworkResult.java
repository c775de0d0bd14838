/*
 * Pairs the sent request bean with a success flag that can still be set after construction.
 */
package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

public interface ISberbankAnalyticsNetworkResult {

    @NonNull
    AnalyticsRequestBean getRequestBean();

    void setWasSuccessfulSent(boolean wasSuccessfulSent);

    boolean wasSuccessfulSent();
}
