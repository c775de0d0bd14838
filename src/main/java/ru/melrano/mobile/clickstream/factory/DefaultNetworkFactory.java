/*
 * Creates a fresh OkHttpClient and Jackson parser on each call, so every sender built here owns
 * its own HTTP client.
 */
package ru.melrano.mobile.clickstream.factory;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.OkHttpAnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.parser.AnalyticsJacksonParser;

/**
 * Sends with OkHttp and writes the body with Jackson.
 */
public class DefaultNetworkFactory implements NetworkFactory {

    @NonNull
    @Override
    public AnalyticsEventSender createEventSender() {
        // The sender receives its client and body parser through its constructor.
        return new OkHttpAnalyticsEventSender(new OkHttpClient(), new AnalyticsJacksonParser());
    }
}
