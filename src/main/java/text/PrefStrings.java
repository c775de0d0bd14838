package text;

import android.content.SharedPreferences;

/**
 * Builds strings from stored preferences.
 */
public final class PrefStrings {
    private PrefStrings() {
    }

    /** Appends the stored string (or def when it is missing) and returns the whole text. */
    public static String appendPref(SharedPreferences prefs, String key, String def, StringBuilder sb) {
        sb.append(prefs.getString(key, def));
        return sb.toString();
    }
}
