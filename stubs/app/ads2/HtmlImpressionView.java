// Stand-in for the Chartboost SDK's HTML impression view (its file stands nowhere in the tree), written from
// AbstractImpressionView: prepare() builds the web ad view with the cached ad unit's HTML; no ad server is reached.
package app.ads2;

import android.content.Context;
import android.os.Handler;

import metrics.MetricsSink;
import model.ValueLinkViewRecomposer;

public class HtmlImpressionView extends AbstractImpressionView {
    public HtmlImpressionView(Context context, ValueLinkViewRecomposer impression, Handler handler, ReportEventContinuation activityRef,
            Settings2 settings, RequestDispatcher requestDispatcher, MetricsSink metrics, VideoAdTracker videoAdTracker) {
        super(context, impression, handler, activityRef, new ContinuationState(), settings, requestDispatcher, new JsBridge(), metrics, videoAdTracker);
        impression.view = this;
    }

    @Override
    public void prepare() {
        webView = createWebView(context);
    }

    @Override
    public WebAdView createWebView(Context context) {
        AdUnit adUnit = impression.adUnit;
        return new WebAdView(context, adUnit != null ? adUnit.templateHtml : null, listenerOne, listenerTwo, this, handler, null) {
        };
    }
}
