/*
 * Stand-in for Firebase Crashlytics' JSON transform (com.google.firebase:firebase-crashlytics; a host
 * service, stood in by decision). The library reads each part of a stored report (a: the
 * report, e: an event, f: a file, g: an application exit, i: a session) into its model; here every
 * part is read as the plain JSON tree it holds, and a report is written back as JSON.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    private CrashlyticsReportJsonTransform() {
    }

    public static Object a(JsonReader reader) throws IOException {
        return new CrashlyticsReport(read(reader));
    }

    public static Object e(JsonReader reader) throws IOException {
        return read(reader);
    }

    public static Object f(JsonReader reader) throws IOException {
        return read(reader);
    }

    public static Object g(JsonReader reader) throws IOException {
        return read(reader);
    }

    public static Object i(JsonReader reader) throws IOException {
        return read(reader);
    }

    private static Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, read(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String text = reader.nextString();
                // Unlike the library, which reads each number with the type its model field
                // declares, the stub picks the type from the text: a point or an exponent gives a
                // Double ("2.5", "1e3"), and anything else gives a Long ("42"), so an integer too
                // long for a long throws NumberFormatException.
                return text.contains(".") || text.contains("e") || text.contains("E")
                        ? (Object) Double.valueOf(text) : (Object) Long.valueOf(text);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** The report as JSON text. */
    public static String toJson(CrashlyticsReport report) {
        return write(report.json);
    }

    private static String write(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(org.json.JSONObject.quote(String.valueOf(entry.getKey()))).append(':').append(write(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(write(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof String) {
            return org.json.JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
