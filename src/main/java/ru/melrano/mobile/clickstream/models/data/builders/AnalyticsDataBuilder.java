/*
 * A mutable, chainable builder that collects the fields of one analytics event and a growing list
 * of key/value properties, then produces AnalyticsData. Every setter stores its argument and
 * returns the same builder, so calls can be chained in any order. build can be called many times;
 * each call stamps the current time through AnalyticsTimeFormatUtils and passes either null or the
 * accumulated property list.
 */
package ru.melrano.mobile.clickstream.models.data.builders;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsProperty;
import ru.melrano.mobile.clickstream.utils.AnalyticsTimeFormatUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;
import ru.melrano.mobile.clickstream.utils.StringUtils;

public class AnalyticsDataBuilder {

    private static final String TAG = "AnalyticsDataBuilder";

    private String mEventType;
    private String mEventCategory;
    private String mEventAction;
    private String mValue;
    private String mGeoLongitude;
    private String mGeoLatitude;
    private String mCellularProvider;
    private String mBatteryLevel;
    private String mConnectionType;
    private String mInternalIp;

    /**
     * Properties are only ever added to this list; nothing shown removes or clears them while the
     * builder lives.
     */
    private final List<AnalyticsProperty> mAnalyticsProperties = new ArrayList<>();

    /**
     * Unlike addProperty, this method checks no keys and adds every entry as given; passing a null
     * list makes addAll throw NullPointerException.
     */
    public AnalyticsDataBuilder addProperties(@NonNull final List<AnalyticsProperty> properties) {
        mAnalyticsProperties.addAll(properties);
        return this;
    }

    public AnalyticsDataBuilder addProperty(@NonNull final String key, @NonNull final String value) {
        // An empty key is logged and ignored, but the builder is still returned so that a chain of
        // calls goes on. The value itself is not checked.
        if (StringUtils.isNotEmpty(key)) {
            mAnalyticsProperties.add(new AnalyticsProperty(key, value));
            return this;
        }
        Log.d(TAG, "Попытка добавить property с пустым key");
        return this;
    }

    @NonNull
    public AnalyticsData build() {
        // With no properties, null is passed instead of an empty list. The timestamp is taken at
        // build time, not at construction, so two builds from the same state can differ only in
        // time.
        if (mAnalyticsProperties.isEmpty()) {
            return new AnalyticsData(mEventCategory,
                    mEventAction,
                    mEventType,
                    mValue,
                    AnalyticsTimeFormatUtils.formatDate(Calendar.getInstance().getTime()),
                    mGeoLatitude,
                    mGeoLongitude,
                    mCellularProvider,
                    mBatteryLevel,
                    mConnectionType,
                    mInternalIp,
                    null);
        }

        // The builder's own list reference is passed here, not a new list.
        return new AnalyticsData(mEventCategory,
                mEventAction,
                mEventType,
                mValue,
                AnalyticsTimeFormatUtils.formatDate(Calendar.getInstance().getTime()),
                mGeoLatitude,
                mGeoLongitude,
                mCellularProvider,
                mBatteryLevel,
                mConnectionType,
                mInternalIp,
                mAnalyticsProperties);
    }

    /**
     * Optional setters accept null, so a null argument clears a value that was set earlier.
     */
    public AnalyticsDataBuilder setBatteryLevel(@Nullable final String batteryLevel) {
        mBatteryLevel = batteryLevel;
        return this;
    }

    public AnalyticsDataBuilder setCellularProvider(@Nullable final String cellularProvider) {
        mCellularProvider = cellularProvider;
        return this;
    }

    public AnalyticsDataBuilder setConnectionType(@Nullable final String connectionType) {
        mConnectionType = connectionType;
        return this;
    }

    /**
     * The event action is the only field that goes through Preconditions.checkNotNull; if this
     * setter is never called, the field stays at its default null.
     */
    public AnalyticsDataBuilder setEventAction(@NonNull final String eventAction) {
        mEventAction = Preconditions.checkNotNull(eventAction);
        return this;
    }

    public AnalyticsDataBuilder setEventCategory(@Nullable final String eventCategory) {
        mEventCategory = eventCategory;
        return this;
    }

    public AnalyticsDataBuilder setEventType(@Nullable final String eventType) {
        mEventType = eventType;
        return this;
    }

    public AnalyticsDataBuilder setGeoLatitude(@Nullable final String geoLatitude) {
        mGeoLatitude = geoLatitude;
        return this;
    }

    public AnalyticsDataBuilder setGeoLongitude(@Nullable final String geoLongitude) {
        mGeoLongitude = geoLongitude;
        return this;
    }

    public AnalyticsDataBuilder setInternalIp(@Nullable final String internalIp) {
        mInternalIp = internalIp;
        return this;
    }

    public AnalyticsDataBuilder setValue(@Nullable final String value) {
        mValue = value;
        return this;
    }
}
