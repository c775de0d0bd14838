// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the tracking sender: the tracking levels of the config and the events tracked (to the log).
package app.ads2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import config.SharedConfig;

public final class ConnectionCheck {
    public static SharedConfig sharedConfig;
    public static ConnectionCheck instance;
    /** The cached locations per ad type, and the pending requests by request id and type. */
    public static final Map interstitials = new HashMap(), rewardeds = new HashMap(), banners = new HashMap(), others = new HashMap();
    public final Map pendingRequests = new HashMap();

    private ConnectionCheck() {
    }

    public static void track(TrackingEvent event) {
        Log.d(InitConstants.TAG, event.name + ": " + event.message);
    }
}
