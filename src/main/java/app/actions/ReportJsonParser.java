/*
 * Contract for reading one object from a JsonReader, passing IOException through to the caller.
 */
package app.actions;

import android.util.JsonReader;

import java.io.IOException;

public interface ReportJsonParser {
    Object parse(JsonReader jsonReader) throws IOException;
}
