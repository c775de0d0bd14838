// Stand-in for a Chartboost SDK internal (not served by any registry): an impression rendered from an HTML template and its parameters.
package ads;

import android.content.Context;
import android.os.Handler;

import app.ads2.ReportEventContinuation;
import app.ads2.Settings2;
import app.ads2.VideoAdTracker;
import impressions.ImpressionHolder;
import metrics.MetricsSink;

public class HtmlImpression extends ImpressionView {
    public final String templateParams;

    public HtmlImpression(Context context, ImpressionHolder holder, Handler handler, ReportEventContinuation viewRegistry,
            MetricsSink eventTracker, Settings2 adSettings, Object responseCache, Object storageMonitor, String templateParams,
            Object vastConfig, VideoAdTracker videoTracker) {
        super(context, holder, handler, viewRegistry, adSettings, holder.dispatcher, eventTracker, videoTracker);
        this.templateParams = templateParams;
    }
}
