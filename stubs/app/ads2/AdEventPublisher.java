// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.VideoProgressTask): publishes a player event to the ad page's script.
package app.ads2;

import android.webkit.WebView;

public class AdEventPublisher {
    public void publish(String event, String json, WebView webView) {
        app.inappmessaging.builders.Bound.callMethod(webView, event, json);
    }
}
