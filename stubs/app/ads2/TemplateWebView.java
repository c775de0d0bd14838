// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the web view an HTML template is shown in.
package app.ads2;

import android.content.Context;

public class TemplateWebView extends AdWebView {
    public TemplateWebView(Context context) {
        super(context);
    }
}
