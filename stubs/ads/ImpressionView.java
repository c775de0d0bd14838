// Stand-in for a Chartboost SDK internal (not served by any registry): the view side of one impression (an
// app.ads2.AbstractImpressionView): loads the ad markup from the cache folder into its web view or fails with an error code.
package ads;

import android.content.Context;
import android.os.Handler;

import app.ads2.AbstractImpressionView;
import app.ads2.ContinuationState;
import app.ads2.JsBridge;
import app.ads2.ReportEventContinuation;
import app.ads2.RequestDispatcher;
import app.ads2.Settings2;
import app.ads2.VideoAdTracker;
import app.ads2.WebAdView;
import impressions.ImpressionHolder;
import metrics.MetricsSink;

public abstract class ImpressionView extends AbstractImpressionView {
    public final ImpressionHolder holder;
    public final FileCache fileCache;
    public String baseUrl;
    public String markup;
    /** The error code of the last failure, or 0. */
    public int errorCode;

    public ImpressionView(Context context, ImpressionHolder holder, Handler handler, ReportEventContinuation viewRegistry,
            Settings2 adSettings, RequestDispatcher dispatcher, MetricsSink eventTracker, VideoAdTracker videoTracker) {
        super(context, holder, handler, viewRegistry, new ContinuationState(), adSettings, dispatcher, new JsBridge(), eventTracker, videoTracker);
        this.holder = holder;
        this.fileCache = new FileCache(context);
        holder.view = this;
    }

    public void fail(int code) {
        errorCode = code;
        holder.loadState = 3;
    }

    /** Builds the web view with the cached markup and marks the impression loaded. */
    public void load() {
        prepare();
        holder.loadState = 2;
    }

    @Override
    public void prepare() {
        webView = createWebView(context);
    }

    @Override
    public WebAdView createWebView(Context context) {
        return new WebAdView(context, markup, listenerOne, listenerTwo, this, handler, baseUrl) {
        };
    }
}
