// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): a POST to an ad server API path with a JSON body.
package app.ads2;

public class ComposeDialogHost extends ApiRequest {
    public ComposeDialogHost(String host, String path, Object body, int method, ConfigCallback callback) {
        super(host, path, body, method, callback);
    }

    public void put(String name, Object value) {
        appendBodyArgument(name, value);
    }
}
