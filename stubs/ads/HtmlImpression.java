// Stand-in for a Chartboost SDK internal (not served by any registry): an impression rendered from an HTML template and its parameters.
package ads;

import android.content.Context;
import android.os.Handler;

import impressions.ImpressionHolder;

public class HtmlImpression extends ImpressionView {
    public final String templateParams;

    public HtmlImpression(Context context, ImpressionHolder holder, Handler handler, Object viewRegistry, Object eventTracker,
            Object adSettings, Object responseCache, Object storageMonitor, String templateParams, Object vastConfig,
            Object videoTracker) {
        super(context, holder, handler);
        this.templateParams = templateParams;
    }
}
