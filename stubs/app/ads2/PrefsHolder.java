// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): a holder of the SDK preferences.
package app.ads2;

import android.content.SharedPreferences;

public class PrefsHolder {
    public final SharedPreferences preferences;

    public PrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}

