// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): posts an ad's callbacks; an event for an ad without a listener is only logged.
package adcore;

import android.util.Log;

import ads.Ad;

public class AdDispatcher {
    public static void reportMissingCallback(Ad ad) {
        Log.w("Chartboost", "Missing callback for " + ad);
    }
}
