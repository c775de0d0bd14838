/*
 * Receives one captured text input, already turned into a non-null AnalyticsData event.
 */
package ru.melrano.mobile.clickstream.inputhandler.callbacks;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.models.data.AnalyticsData;

public interface SberbankAnalyticsOnTextInputCallback {

    void onTextInput(@NonNull AnalyticsData data);
}
