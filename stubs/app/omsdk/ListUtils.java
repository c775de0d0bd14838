// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): its activation. It is never activated in this build (no OM SDK is bundled).
package app.omsdk;

import android.content.Context;

import app.support2.ActivationFlag;

public final class ListUtils {
    public static final ActivationFlag state = new ActivationFlag();

    public static void activate(Context context) {
    }
}
