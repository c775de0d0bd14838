// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers: the network state of the device.
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ReachabilityProvider {
    public final Context context;

    public ReachabilityProvider(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ln.NetworkUtils.activeNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** The mobile network subtype, or null off a cellular network. */
    public Integer cellularState() {
        NetworkInfo info = ln.NetworkUtils.activeNetworkInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getSubtype() : null;
    }
}
