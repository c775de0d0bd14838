// Stand-in for the SPay SDK's network callback (the SDK's own file stays out of the build): the
// type app.dispatch5.DispatchLambda (kind 11) unregisters. It reacts to no network event.
package app.spay;

import android.net.ConnectivityManager;

public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int type;

    public ConnectivityCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
