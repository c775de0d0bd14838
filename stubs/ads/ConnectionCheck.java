// Stand-in for a Chartboost SDK internal (not served by any registry): the tracking sender of MultiTaskRunnable case 12: its dispatcher, request builder, context and privacy consents.
package ads;

import android.content.Context;

public class ConnectionCheck {
    public final Context context;
    public final TrackingDispatcher dispatcher;
    public final SessionBuilder builder;
    public final PrivacyParams params;

    public ConnectionCheck(Context context, TrackingDispatcher dispatcher, SessionBuilder builder, PrivacyParams params) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.builder = builder;
        this.params = params;
    }
}
