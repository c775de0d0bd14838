/*
 * reverseList maps a list of rows through reverse, keeping their order. Because properties pass
 * through a TreeMap, an event stored with properties [b, a] comes back as [a, b].
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsProperty;

/**
 * Turns an event into its table row and back; the row id comes back as the synthetic id and the
 * properties list is kept as a sorted map.
 */
public final class SberbankAnalyticsDataDBEntityConverter {

    @NonNull
    public SberbankAnalyticsDataDBEntity convert(@NonNull AnalyticsData data) {
        // Missing properties stay null rather than becoming an empty map. Duplicate keys keep the
        // last value, so [(k,1),(k,2)] becomes {k=2}.
        SortedMap<String, String> properties = null;
        if (data.getProperties() != null) {
            properties = new TreeMap<>();
            for (AnalyticsProperty property : data.getProperties()) {
                properties.put(property.getKey(), property.getValue());
            }
        }
        // The three values after the synthetic id are fixed at 0, 0 and false here, whatever the
        // event holds.
        return new SberbankAnalyticsDataDBEntity(data.getSyntheticId(), 0, 0, false,
                data.getEventCategory(), data.getEventAction(), data.getEventType(), data.getValue(),
                data.getTimeStamp(), data.getGeoLatitude(), data.getGeoLongitude(),
                data.getCellularProvider(), data.getBatteryLevel(), data.getConnectionType(),
                data.getInternalIP(), properties);
    }

    @NonNull
    public AnalyticsData reverse(@NonNull SberbankAnalyticsDataDBEntity entity) {
        List<AnalyticsProperty> properties = null;
        if (entity.getPropertiesMap() != null) {
            properties = new ArrayList<>();
            for (Map.Entry<String, String> entry : entity.getPropertiesMap().entrySet()) {
                properties.add(new AnalyticsProperty(entry.getKey(), entry.getValue()));
            }
        }
        AnalyticsData data = new AnalyticsData(entity.getEventCategory(), entity.getEventAction(),
                entity.getEventType(), entity.getValue(), entity.getTimeStamp(), entity.getGeoLatitude(),
                entity.getGeoLongitude(), entity.getCellularProvider(), entity.getBatteryLevel(),
                entity.getConnectionType(), entity.getInternalIP(), properties);
        // The AnalyticsData constructor takes no id, so the row id is set afterwards. convert
        // passes it back, so a round trip keeps it.
        data.setSyntheticId(entity.getOwnId());
        return data;
    }

    @NonNull
    public List<AnalyticsData> reverseList(@NonNull List<SberbankAnalyticsDataDBEntity> entities) {
        // The list is presized to the input, and an empty input gives an empty list.
        List<AnalyticsData> result = new ArrayList<>(entities.size());
        for (SberbankAnalyticsDataDBEntity entity : entities) {
            result.add(reverse(entity));
        }
        return result;
    }
}
