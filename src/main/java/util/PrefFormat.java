package util;

import android.content.SharedPreferences;

/**
 * Preference values written into text.
 */
public final class PrefFormat {

    /**
     * The stored int (or the default) appended to the builder: "" and 12 give "12".
     */
    public static String appendInt(SharedPreferences preferences, String key, int defaultValue, StringBuilder builder) {
        return builder.append(preferences.getInt(key, defaultValue)).toString();
    }
}
