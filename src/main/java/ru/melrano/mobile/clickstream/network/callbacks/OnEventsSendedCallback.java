/*
 * Splits the outcome of a send into failure and success, each carrying the non-null request bean
 * that was sent.
 */
package ru.melrano.mobile.clickstream.network.callbacks;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

public interface OnEventsSendedCallback {

    void onEventsSendedFailure(@NonNull AnalyticsRequestBean sendedRequestBean);

    void onEventsSendedSuccess(@NonNull AnalyticsRequestBean sendedRequestBean);
}
