/*
 * Relays meta and profile changes from the two collectors to callbacks that are set later. The
 * constructor creates one observable per source, links each to its collector and subscribes this
 * gateway's handlers to it. Each handler passes the map on to its callback, and any change that
 * arrives before a callback is set is dropped.
 */
package ru.melrano.mobile.clickstream.meta;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGateway;
import ru.melrano.mobile.clickstream.meta.callbacks.OnMetaOrProfileChangedCallback;
import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsMetaAndProfileGatewayImpl implements SberbankAnalyticsMetaAndProfileGateway {

    @Nullable
    private OnMetaOrProfileChangedCallback mOnMetaChangedCallback;

    @Nullable
    private OnMetaOrProfileChangedCallback mOnProfileChangedCallback;

    public SberbankAnalyticsMetaAndProfileGatewayImpl(@NonNull final AnalyticsMetaCollector analyticsMetaCollector,
                                                      @NonNull final AnalyticsProfileCollector analyticsProfileCollector) {
        // Separate observables keep the meta and profile streams apart, so each reaches only its
        // own handler.
        final SberbankAnalyticsObservable metaObservable = new SberbankAnalyticsObservable();
        final SberbankAnalyticsObservable profileObservable = new SberbankAnalyticsObservable();
        Preconditions.checkNotNull(analyticsMetaCollector).updateMeta(metaObservable);
        Preconditions.checkNotNull(analyticsProfileCollector).updateProfile(profileObservable);
        metaObservable.subscribe(this::onMetaMapChanged);
        profileObservable.subscribe(this::onProfileMapChanged);
    }

    private void onMetaMapChanged(final Map<String, String> metaMap) {
        // The callback is set only after construction, so a change that arrives earlier is dropped
        // rather than queued.
        if (mOnMetaChangedCallback != null) {
            mOnMetaChangedCallback.mapChanged(metaMap);
        }
    }

    private void onProfileMapChanged(final Map<String, String> profileMap) {
        if (mOnProfileChangedCallback != null) {
            mOnProfileChangedCallback.mapChanged(profileMap);
        }
    }

    @Override
    public void setOnMetaChangingCallback(@NonNull final OnMetaOrProfileChangedCallback callback) {
        // Setting the callback again replaces the earlier one, so only one callback per stream
        // receives changes.
        mOnMetaChangedCallback = Preconditions.checkNotNull(callback);
    }

    @Override
    public void setOnProfileChangingCallback(@NonNull final OnMetaOrProfileChangedCallback callback) {
        mOnProfileChangedCallback = Preconditions.checkNotNull(callback);
    }

}
