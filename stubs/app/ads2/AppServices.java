// Stand-in for a Chartboost SDK internal (the SDK's own file stays out of the build): the app-wide
// services, with the members app.dispatch5.DispatchLambda (kind 17) reads.
package app.ads2;

import android.content.Context;
import android.os.Handler;

public class AppServices {
    public Context context;
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }
}
