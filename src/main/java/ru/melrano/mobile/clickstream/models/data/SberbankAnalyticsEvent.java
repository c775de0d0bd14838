/*
 * Wraps one builder seeded with an event action and turns a caller's string map into builder
 * fields and free-form properties. addData takes the recognised keys out of the passed map, so the
 * map changes, and then converts what is left into properties. getData, equals and toString each
 * call build, so every call makes a fresh AnalyticsData stamped with the time of that call.
 */
package ru.melrano.mobile.clickstream.models.data;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.builders.AnalyticsDataBuilder;
import ru.melrano.mobile.clickstream.utils.StringUtils;

public class SberbankAnalyticsEvent {

    private static final String TAG = "SberbankAnalyticsEvent";

    private final AnalyticsDataBuilder mDataBuilder;

    public SberbankAnalyticsEvent(@NonNull final String analyticsAction) {
        mDataBuilder = new AnalyticsDataBuilder()
                .setEventAction(analyticsAction);
    }

    /**
     * Properties follow the map's iteration order; for example, the value "x=1\r\ny" is sent as
     * "x-1 y".
     */
    @NonNull
    private List<AnalyticsProperty> propertiesFromMap(@NonNull final Map<String, String> data) {
        final List<AnalyticsProperty> properties = new ArrayList<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {

            if (StringUtils.isNotEmpty(entry.getKey())) {
                // '=' is replaced with '-', line breaks with spaces; a null value becomes an empty string
                String value = entry.getValue() != null
                        ? entry.getValue().replace('=', '-').replaceAll("\\r\\n|\\r|\\n", " ") : "";
                properties.add(new AnalyticsProperty(entry.getKey(), value));
                continue;
            }
            // An entry whose key is empty is only logged and dropped, so the remaining entries
            // still go through.
            Log.d(TAG, "Попытка добавить property с пустым key");
        }
        return properties;
    }

    /**
     * Known keys are removed from the map and set on the builder;
     * the remaining entries are added as properties.
     */
    public void addData(@NonNull final Map<String, String> data) {
        // Each known key is removed so that it does not also appear as a property, which means the
        // map must be mutable; remove throws UnsupportedOperationException on an unmodifiable map.
        // A key that is present with a null value sets the field to null.
        if (data.containsKey("value")) {
            mDataBuilder.setValue(data.remove("value"));
        }
        if (data.containsKey("eventType")) {
            mDataBuilder.setEventType(data.remove("eventType"));
        }

        if (data.containsKey("eventCategory")) {
            mDataBuilder.setEventCategory(data.remove("eventCategory"));
        }
        if (data.containsKey("geoLatitude")) {
            mDataBuilder.setGeoLatitude(data.remove("geoLatitude"));
        }
        if (data.containsKey("geoLongitude")) {
            mDataBuilder.setGeoLongitude(data.remove("geoLongitude"));
        }
        if (data.containsKey("cellularProvider")) {
            mDataBuilder.setCellularProvider(data.remove("cellularProvider"));
        }
        if (data.containsKey("batteryLevel")) {
            mDataBuilder.setBatteryLevel(data.remove("batteryLevel"));
        }
        if (data.containsKey("connectionType")) {
            mDataBuilder.setConnectionType(data.remove("connectionType"));
        }
        if (data.containsKey("internalIP")) {
            mDataBuilder.setInternalIp(data.remove("internalIP"));
        }
        // Properties accumulate across calls, and equal keys are not merged, while the named
        // fields above are overwritten by later calls.
        mDataBuilder.addProperties(propertiesFromMap(data));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SberbankAnalyticsEvent event = (SberbankAnalyticsEvent) o;
        if (mDataBuilder != null && event.mDataBuilder != null) {
            // Events are compared by their built data, not by builder identity.
            return mDataBuilder.build().equals(event.mDataBuilder.build());
        } else {
            return mDataBuilder == null && event.mDataBuilder == null;
        }
    }

    @NonNull
    public AnalyticsData getData() {
        return mDataBuilder.build();
    }

    @Override
    public int hashCode() {
        return mDataBuilder != null ? mDataBuilder.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "SberbankAnalyticsEvent{" +
                "mDataBuilder=" + mDataBuilder.build() +
                '}';
    }
}
