// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the web chrome client (no full-screen video, no console bridge).
package app.ads2;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;

public class ChromeClient extends WebChromeClient {
    public final RelativeLayout container;
    public final AbstractImpressionView impressionView;
    public final Handler handler;

    public ChromeClient(RelativeLayout container, AbstractImpressionView impressionView, Handler handler) {
        this.container = container;
        this.impressionView = impressionView;
        this.handler = handler;
    }
}
