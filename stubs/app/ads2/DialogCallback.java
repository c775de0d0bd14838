// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.ServiceFactory2, the app-wide services' factory): the SDK's dialog helper.
package app.ads2;

import android.content.Context;

public class DialogCallback {
    public final Context context;

    public DialogCallback(Context context) {
        this.context = context;
    }
}
