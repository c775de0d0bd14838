// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): the SDK's scheduling helper.
package app.ads2;

import android.content.Context;
import android.os.Handler;

public class ScheduleProvider {
    public final Context context;
    public final Handler handler;

    public ScheduleProvider(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
