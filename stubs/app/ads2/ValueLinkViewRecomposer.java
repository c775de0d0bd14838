// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the web view WebAdView hosts; initialized is set once its page is ready.
package app.ads2;

import android.content.Context;

public class ValueLinkViewRecomposer extends TemplateWebView {
    public boolean initialized;

    public ValueLinkViewRecomposer(Context context) {
        super(context);
    }
}
