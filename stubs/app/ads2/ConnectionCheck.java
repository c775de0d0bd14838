// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the tracking sender: the tracking levels of the config and the events tracked (to the log).
package app.ads2;

import android.util.Log;

import config.SharedConfig;

public final class ConnectionCheck {
    public static SharedConfig sharedConfig;

    private ConnectionCheck() {
    }

    public static void track(TrackingEvent event) {
        Log.d(InitConstants.TAG, event.name + ": " + event.message);
    }
}
