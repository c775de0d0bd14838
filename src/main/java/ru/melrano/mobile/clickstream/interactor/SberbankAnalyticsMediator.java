/*
 * The factory returns its mediator through this type, and the send timer calls sendEntityToNetwork
 * on the timer thread.
 */
package ru.melrano.mobile.clickstream.interactor;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

public interface SberbankAnalyticsMediator {

    void retainEvent(@NonNull SberbankAnalyticsEvent event);

    void retainUsersDataEvent(@NonNull SberbankAnalyticsEvent event);

    void sendEntityToNetwork();
}
