/*
 * Implements the ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> slot that
 * SberbankAnalyticsConfigurator.getConverter declares, turning a network result back into its
 * request.
 */
package ru.melrano.mobile.clickstream.boundary;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;

/**
 * Takes the request bean back out of a network result.
 */
class NetworkResultConverter implements ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> {

    @NonNull
    @Override
    public AnalyticsRequestBean convert(@NonNull SberbankAnalyticsNetworkResult result) {
        // Nothing else of the result is read, so a failed send yields its bean just as a
        // successful one does.
        return result.getRequestBean();
    }
}
