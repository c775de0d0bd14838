/*
 * PreferenceStore backed by the SharedPreferences file SPAY_SDK_DATA. Reads and writes go through
 * SpayUtils2 helpers that receive this storage object.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStorage implements PreferenceStore {

    public final SharedPreferences preferences;

    public PreferencesStorage(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("SPAY_SDK_DATA", 0);
    }

    @Override
    public final boolean hasKey(String name) {
        SharedPreferences sharedPreferences = this.preferences;
        // If the preferences object is null, every key is reported as absent instead of throwing.
        return sharedPreferences != null && sharedPreferences.contains(name);
    }

    @Override
    public final void putValue(String key, String value) {
        SpayUtils2.setPrefString(this, key, value);
    }

    @Override
    public final Object getValue(String key, String value) {
        return SpayUtils2.getPrefString(this, key, value);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
