package ru.melrano.mobile.clickstream.factory;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;

/**
 * Makes the sender the clickstream sends its requests with.
 */
public interface NetworkFactory {

    @NonNull
    AnalyticsEventSender createEventSender();
}
