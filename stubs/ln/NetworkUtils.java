// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.RequestBuilder): the active network and its connection type (1 unknown, 2 ethernet, 3 wifi, 4-8 cellular unknown/2G/3G/4G/5G).
package ln;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static NetworkInfo activeNetworkInfo(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager != null ? manager.getActiveNetworkInfo() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static int connectionType(Context context) {
        NetworkInfo info = activeNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 2;
            case ConnectivityManager.TYPE_WIFI:
                return 3;
            case ConnectivityManager.TYPE_MOBILE:
                Integer generation = t2.CellularInfo.generation(info.getSubtype());
                return generation == null ? 4 : generation + 3;
            default:
                return 1;
        }
    }
}
