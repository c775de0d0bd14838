// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the screen helpers: the orientation (1 portrait, 2 landscape) and whether an activity is closing.
package util;

import android.app.Activity;
import android.content.Context;

public final class ListUtils {
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == 2 ? 2 : 1;
    }

    public static boolean isFinishing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
