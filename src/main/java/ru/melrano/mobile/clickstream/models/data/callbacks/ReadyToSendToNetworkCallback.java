/*
 * Request beans arrive on two paths, a fresh one and a stored one, and either bean may be null.
 */
package ru.melrano.mobile.clickstream.models.data.callbacks;

import androidx.annotation.Nullable;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

public interface ReadyToSendToNetworkCallback {

    void readyToSend(@Nullable AnalyticsRequestBean bean);

    void readyToSendStoredBean(@Nullable AnalyticsRequestBean bean);
}
