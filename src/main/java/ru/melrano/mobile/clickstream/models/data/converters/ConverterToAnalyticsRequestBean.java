/*
 * A generic conversion from T to a request bean, whose result must not be null.
 */
package ru.melrano.mobile.clickstream.models.data.converters;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

public interface ConverterToAnalyticsRequestBean<T> {

    @NonNull
    AnalyticsRequestBean convert(@NonNull T value);
}
