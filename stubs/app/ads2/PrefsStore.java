// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): a store over the SDK preferences.
package app.ads2;

import android.content.SharedPreferences;

public class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
