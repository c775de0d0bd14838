package ru.melrano.mobile.clickstream.boundary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

/**
 * Entry point of the clickstream: events handed here are queued and sent in chunks.
 */
public interface ISberbankAnalytics {

    void sendEvent(@NonNull SberbankAnalyticsEvent event);

    void sendEvent(@NonNull SberbankAnalyticsEvent event, @Nullable RequestReadyListener listener);

    void sendUsersDataEvent(@NonNull SberbankAnalyticsEvent event);
}
