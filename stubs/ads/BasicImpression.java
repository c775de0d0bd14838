// Stand-in for a Chartboost SDK internal (not served by any registry): an impression rendered from the ad unit's own markup.
package ads;

import android.content.Context;
import android.os.Handler;

import app.ads2.ReportEventContinuation;
import app.ads2.RequestDispatcher;
import app.ads2.Settings2;
import app.ads2.VideoAdTracker;
import impressions.ImpressionHolder;
import metrics.MetricsSink;

public class BasicImpression extends ImpressionView {
    public BasicImpression(Context context, ImpressionHolder holder, Handler handler, ReportEventContinuation viewRegistry,
            Settings2 adSettings, MetricsSink eventTracker, RequestDispatcher dispatcher, Object responseCache, Object vastConfig,
            VideoAdTracker videoTracker) {
        super(context, holder, handler, viewRegistry, adSettings, dispatcher, eventTracker, videoTracker);
    }
}
