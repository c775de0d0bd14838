// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the SDK's web view.
package app.ads2;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
