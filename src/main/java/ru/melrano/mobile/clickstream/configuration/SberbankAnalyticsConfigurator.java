/*
 * The factory reads isDbEnabled to choose a file or in-memory store, chunkSizeGetter to size the
 * entity, timerDelay for the send timer, and both collectors for the meta and profile gateway. It
 * also hands the whole configurator to the network gateway and the mediator.
 */
package ru.melrano.mobile.clickstream.configuration;

import androidx.annotation.NonNull;

import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;

/**
 * Settings the clickstream is built from.
 */
public interface SberbankAnalyticsConfigurator {

    int chunkSizeGetter();

    int clearMonthCount();

    @NonNull
    ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> getConverter();

    boolean isDbEnabled();

    @NonNull
    AnalyticsMetaCollector metaCollectorGetter();

    @NonNull
    AnalyticsProfileCollector profileCollectorGetter();

    List<String> restoreProfileKeys();

    @NonNull
    AnalyticsEventSender senderGetter();

    long timerDelay();

    @NonNull
    String ulrGetter();
}
