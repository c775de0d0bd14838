// Stand-in for a Chartboost SDK internal (not served by any registry): an impression rendered from the ad unit's own markup.
package ads;

import android.content.Context;
import android.os.Handler;

import impressions.ImpressionHolder;

public class BasicImpression extends ImpressionView {
    public BasicImpression(Context context, ImpressionHolder holder, Handler handler, Object viewRegistry, Object adSettings,
            Object eventTracker, Object dispatcher, Object responseCache, Object vastConfig, Object videoTracker) {
        super(context, holder, handler);
    }
}
