package ru.melrano.mobile.clickstream.models.data.reactive;

import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.analytics.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Holds one map value and a plain list of callbacks; nothing here synchronizes, so subscribe,
 * remove and update are expected on one thread.
 */
public class SberbankAnalyticsObservable {
    private final List<SberbankAnalyticsObservableSubscribeCallback<Map<String, String>>> mCallbackList;
    private Map<String, String> mValue;

    /**
     * Initializes the observable value
     */
    public SberbankAnalyticsObservable() {
        this(null);
    }

    /**
     * Removes subscription
     * @param observable subject of the subscription
     * @param callback subscription
     */
    public static void removeCallback(SberbankAnalyticsObservable observable,
                                      SberbankAnalyticsObservableSubscribeCallback callback) {
        observable.removeCallbackItem(callback);
    }

    private void removeCallbackItem(SberbankAnalyticsObservableSubscribeCallback callback) {
        mCallbackList.remove(callback);
    }

    /**
     * Get the observable value
     */
    public Map<String, String> getValue() {
        return mValue;
    }

    /**
     * Subscribe to a value updates
     * @param callback subscription
     * @return a {@link SberbankAnalyticsSubscription} for the given {@link SberbankAnalyticsObservableSubscribeCallback}
     */
    public SberbankAnalyticsSubscription subscribe(SberbankAnalyticsObservableSubscribeCallback<Map<String, String>> callback) {
        mCallbackList.add(Preconditions.checkNotNull(callback));
        // The returned subscription is built by an external class given this observable and the
        // callback; its meaning is not shown here.
        return new b_2(26, this, callback);
    }

    /**
     * Stores the new value and pushes it to subscribers.
     * @param value new value
     */
    public void update(Map<String, String> value) {
        // The value is stored before callbacks run, so getValue inside a callback already returns
        // the new map; null is stored and pushed as is.
        mValue = value;
        // Iterating the ArrayList directly means a callback that subscribes or unsubscribes during
        // onValueChanged triggers a ConcurrentModificationException.
        for (SberbankAnalyticsObservableSubscribeCallback<Map<String, String>> callback : mCallbackList) {
            callback.onValueChanged(value);
        }
    }

    /**
     * Starts with the given value, possibly null, and no subscribers; update is the only way to
     * notify anyone.
     */
    public SberbankAnalyticsObservable(@Nullable Map<String, String> value) {
        mValue = value;
        mCallbackList = new ArrayList<>();
    }
}
