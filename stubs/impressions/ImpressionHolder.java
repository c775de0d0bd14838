// Stand-in for a Chartboost SDK internal (not served by any registry): one impression's state (ad unit, request, display type, load state) and the services its view is built with.
package impressions;

import android.content.Context;
import android.os.Handler;

import ads.AdRequestConfig;
import ads.ImpressionView;
import app.ads2.AppRequest;
import app.ads2.ReportEventContinuation;
import app.ads2.RequestDispatcher;
import app.ads2.SessionContext;
import app.ads2.Settings2;
import app.ads2.VideoAdTracker;
import metrics.MetricsSink;
import model.ValueLinkViewRecomposer;

public class ImpressionHolder extends ValueLinkViewRecomposer {
    public final Context context;
    public final Handler handler;
    /** The ad request as app.callbacks.MultiTaskRunnable reads it (the base holds the cached AppRequest). */
    public final AdRequestConfig request;
    public final String markup;
    public ReportEventContinuation viewRegistry;
    public MetricsSink eventTracker = new MetricsSink();
    public Settings2 adSettings;
    public Object responseCache;
    public Object storageMonitor;
    public Object vastConfig;
    public RequestDispatcher dispatcher;
    public int loadState;
    public int displayType;
    public boolean closeEnabled = true;
    public ImpressionView impression;

    public ImpressionHolder(Context context, Handler handler, AdRequestConfig request, AppRequest appRequest, String markup,
            SessionContext sessionContext, VideoAdTracker videoTracker, Listener listener, RequestQueue requestQueue) {
        super(appRequest, request.adType.ordinal() + 1, sessionContext, videoTracker, listener, requestQueue);
        this.context = context;
        this.handler = handler;
        this.request = request;
        this.markup = markup;
    }
}
