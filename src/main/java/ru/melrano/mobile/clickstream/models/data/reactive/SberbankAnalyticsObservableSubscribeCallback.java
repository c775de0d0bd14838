/*
 * Receives a changed value of type T, with no nullness annotation.
 */
package ru.melrano.mobile.clickstream.models.data.reactive;

public interface SberbankAnalyticsObservableSubscribeCallback<T> {

    void onValueChanged(T value);
}
