package app.actions;

import android.util.JsonReader;

/**
 * Reads one value from a JsonReader; the result type depends on the implementation.
 */
public interface ReportJsonParser {
    Object parse(JsonReader jsonReader);
}
