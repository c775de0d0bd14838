/*
 * Forwards every profile map to subscribers without comparing it with earlier values.
 * updateProfile links another observable so that it receives each map.
 */
package ru.melrano.mobile.clickstream.meta;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;

public class AnalyticsProfileCollector {

    /**
     * SberbankAnalyticsObservable меты
     */
    protected SberbankAnalyticsObservable mMetaObservable = new SberbankAnalyticsObservable();

    public void update(@NonNull final Map<String, String> map) {
        mMetaObservable.update(map);
    }

    public final void updateProfile(@NonNull final SberbankAnalyticsObservable observable) {
        mMetaObservable.subscribe(observable::update);
    }

}
