// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2 AbstractImpressionView, WebAdView, VideoAdTracker): the web view client's listener of one impression view.
package app.ads2;

public class ImpressionListener {
    public final AbstractImpressionView view;

    public ImpressionListener(AbstractImpressionView view) {
        this.view = view;
    }
}
