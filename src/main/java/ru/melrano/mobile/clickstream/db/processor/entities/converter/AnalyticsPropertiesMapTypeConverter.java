/*
 * convert and reverse round-trip string values: each entry becomes a JSON name and value, and
 * reverse rebuilds a sorted map.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stores a string map in one text column as a JSON object; null stays null.
 */
public final class AnalyticsPropertiesMapTypeConverter {

    @Nullable
    public String convert(@Nullable SortedMap<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // A null value is written as JSONObject.NULL, because put with a plain null would
                // drop the key; reverse turns it back into null.
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    @Nullable
    public SortedMap<String, String> reverse(@Nullable String value) {
        if (value == null) {
            return null;
        }
        SortedMap<String, String> map = new TreeMap<>();
        try {
            JSONObject json = new JSONObject(value);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // isNull catches JSONObject.NULL, which getString would return as the text null.
                // Other non-string values come back as text, so {"n":5} reads as "5".
                map.put(key, json.isNull(key) ? null : json.getString(key));
            }
        } catch (JSONException e) {
            // Text that is not a JSON object, such as abc, ends here as an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return map;
    }
}
