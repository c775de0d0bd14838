/*
 * Key-value store of string settings that exposes its Android SharedPreferences, with lookup,
 * presence check and write.
 */
package app.spay;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();

    Object getValue(String key, String defaultValue);

    boolean hasKey(String key);

    void putValue(String key, String value);
}
