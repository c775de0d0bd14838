/*
 * String key-value storage contract backed by SharedPreferences, with a lookup, a presence check
 * and a write.
 */
package app.spay;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();

    Object getValue(String str, String str2);

    boolean hasKey(String str);

    void putValue(String key, String value);
}
