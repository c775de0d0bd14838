/*
 * Keeps a running copy of meta key-value pairs and notifies subscribers only when an update adds a
 * new key or changes a value. What subscribers receive is the incoming map, not the merged copy.
 * updateMeta links another observable so that it receives each of these notifications.
 */
package ru.melrano.mobile.clickstream.meta;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;

public class AnalyticsMetaCollector {

    /**
     * SberbankAnalyticsObservable меты
     */
    protected SberbankAnalyticsObservable mMetaObservable = new SberbankAnalyticsObservable();

    private final Map<String, String> mMetaMap = new HashMap<>();

    /**
     * Обновляет заданную мапу. Добавляет отсутствующие ключи. Обновляет значения по ключу.
     *
     * @return true если заданная мапа была изменена, иначе false
     */
    private boolean updateIfContainsNotSame(Map<String, String> metaMap, final Map<String, String> map) {
        boolean isChanged = false;
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            if (!metaMap.containsKey(entry.getKey())) {
                metaMap.put(entry.getKey(), entry.getValue());
                isChanged = true;
            } else if (!entry.getValue().equals(metaMap.get(entry.getKey()))) {
                metaMap.put(entry.getKey(), entry.getValue());
                isChanged = true;
            }
        }

        return isChanged;
    }

    public void update(@NonNull final Map<String, String> map) {
        if (updateIfContainsNotSame(mMetaMap, map)) {
            // Subscribers get only the keys passed in this call, including any whose values were
            // unchanged.
            mMetaObservable.update(map);
        }
    }

    public final void updateMeta(@NonNull final SberbankAnalyticsObservable observable) {
        mMetaObservable.subscribe(observable::update);
    }
}
