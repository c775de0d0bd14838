package ru.melrano.mobile.clickstream.models.data.reactive;

/**
 * Handle of one subscription to a {@link SberbankAnalyticsObservable}.
 */
public interface SberbankAnalyticsSubscription {

    void unsubscribe();
}
